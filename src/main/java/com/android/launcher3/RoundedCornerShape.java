/*
 * Rounded-square shape whose corner radius is cornerFraction times half the width. A fraction of
 * 0.5 on a 200-wide rect gives a radius of 50.
 */
package com.android.launcher3;

import android.graphics.Path;
import android.graphics.Rect;

public final class RoundedCornerShape extends ShapeBase {
   public final float cornerFraction;

   public RoundedCornerShape(float cornerFraction) {
      this.cornerFraction = cornerFraction;
   }

   @Override
   public final float cornerRadius(Rect rect) {
      return rect.width() / 2.0F * this.cornerFraction;
   }

   @Override
   public final void addOutline(Path path) {
      // The outline uses a fixed 200 by 200 box, so the half-width is 100.
      float radius = 100.0F * this.cornerFraction;
      path.addRoundRect(0.0F, 0.0F, 200.0F, 200.0F, radius, radius, Path.Direction.CW);
   }
}
