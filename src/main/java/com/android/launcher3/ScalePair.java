/*
 * Holds horizontal and vertical scale factors as one immutable value.
 */
package com.android.launcher3;

/** Immutable pair of scale factors. */
public final class ScalePair {
  public final float x;
  public final float y;

  public ScalePair(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
