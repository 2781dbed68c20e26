/*
 * Single-method mapping from one Value to another.
 */
package com.android.launcher3;

/** Maps a value to a transformed value. */
public interface Transform {
  Value apply(Value value);
}
