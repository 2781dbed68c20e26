/*
 * plus and minusKey return new contexts, get looks up an element by key, and fold walks the
 * elements.
 */
package com.android.launcher3;

/** Immutable keyed set of context elements. */
public interface TaskContext {
  TaskContext minusKey(ContextKey key);

  Object fold(Object initial, BinaryFunction operation);

  TaskContext plus(TaskContext context);

  ContextElement get(ContextKey key);
}
