/*
 * Creates one component, resolving its dependencies from the container passed in.
 */
package com.android.launcher3;

/** Builds one component from a dependency container. */
public interface DependencyFactory {
  Object create(DependencyContainer container);
}
