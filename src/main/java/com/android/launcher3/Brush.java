/*
 * applyTo multiplies the colour's own alpha by the given alpha: colour alpha 128 with alpha 0.5
 * gives 128/255 × 0.5, about 0.25.
 */
package com.android.launcher3;

import android.graphics.Color;

/** A solid colour (ARGB) to paint with. */
public class Brush {
  public final int color;

  public Brush(int color) {
    this.color = color;
  }

  /** Sets the colour, its alpha scaled by alpha; a solid colour ignores the size. */
  public void applyTo(float alpha, long size, PaintState paint) {
    paint.paint.setColor(color);
    paint.setAlpha(Color.alpha(color) / 255f * alpha);
  }
}
