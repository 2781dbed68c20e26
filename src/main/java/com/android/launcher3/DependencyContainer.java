/*
 * The lookup side of dependency wiring, which factories receive to resolve what they need.
 */
package com.android.launcher3;

/** Looks up a registered component by qualifier and type. */
public interface DependencyContainer {
  Object get(QualifiedKey key);
}
