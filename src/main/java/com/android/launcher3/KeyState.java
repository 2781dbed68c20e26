/*
 * A write-only view of a cell: it declares setValue but no getter.
 */
package com.android.launcher3;

/** A mutable value cell. */
public interface KeyState {
  void setValue(Object value);
}
