/*
 * Implementations hold the task's outcome; complete takes a result and fail takes an Exception.
 */
package com.android.launcher3;

/** Write side of a task: settled once, by complete or fail. */
public interface TaskCompletion {
  boolean complete(Object result);

  void fail(Exception e);
}
