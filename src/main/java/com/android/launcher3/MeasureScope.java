/*
 * An immutable pair of density and layout direction handed to measuring code; at density 2.0, a 16
 * dp length is 32 pixels.
 */
package com.android.launcher3;

/** Density (pixels per dp) and layout direction for measuring and placing. */
public class MeasureScope {
  private final float density;
  private final LayoutDirection layoutDirection;

  public MeasureScope(float density, LayoutDirection layoutDirection) {
    this.density = density;
    this.layoutDirection = layoutDirection;
  }

  public float getDensity() {
    return density;
  }

  public LayoutDirection getLayoutDirection() {
    return layoutDirection;
  }
}
