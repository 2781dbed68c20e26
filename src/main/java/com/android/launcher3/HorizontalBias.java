/*
 * An immutable holder; for example, 0.5 sits halfway between centre and end.
 */
package com.android.launcher3;

/** One-axis alignment bias: -1 start, 0 centre, 1 end. */
public final class HorizontalBias {
  public final float bias;

  public HorizontalBias(float bias) {
    this.bias = bias;
  }
}
