/*
 * Holds horizontal and vertical bias values, stored as given with no clamping to the stated range.
 */
package com.android.launcher3;

/** Two-axis alignment bias, each axis from -1 to 1. */
public final class TwoAxisBias {
  public final float horizontal;
  public final float vertical;

  public TwoAxisBias(float horizontal, float vertical) {
    this.horizontal = horizontal;
    this.vertical = vertical;
  }
}
