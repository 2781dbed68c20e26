/*
 * Immutable holder of one bias value, fixed at construction.
 */
package com.android.launcher3;

/** One-axis alignment bias: -1 start, 0 centre, 1 end. */
public final class VerticalBias {
  public final float bias;

  public VerticalBias(float bias) {
    this.bias = bias;
  }
}
