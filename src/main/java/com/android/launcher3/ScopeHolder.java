/*
 * Read and write access to a cell that holds one loaded result.
 */
package com.android.launcher3;

/** A remembered cell that keeps an item's loaded result. */
public interface ScopeHolder {
  Object getValue();

  void setValue(Object value);
}
