/*
 * Immutable wrapper of a single long whose bits carry several values.
 */
package com.android.launcher3;

/** One long holding packed values. */
public final class PackedValue {
  public final long packedValue;

  public PackedValue(long packedValue) {
    this.packedValue = packedValue;
  }
}
