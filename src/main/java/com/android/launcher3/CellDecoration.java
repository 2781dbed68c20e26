/*
 * Rounded-corner cell background filled with a fixed translucent grey.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/** Background of a drawer cell whose flags choose the rounded corners. */
public class CellDecoration extends GradientDrawable {
  public CellDecoration(Context context, boolean roundTopStart, boolean roundTopEnd,
      boolean roundBottomStart, boolean roundBottomEnd) {
    // 16dp converted to pixels: at density 2.0 each rounded corner gets a 32px radius.
    float radius = 16 * context.getResources().getDisplayMetrics().density;
    float ts = roundTopStart ? radius : 0, te = roundTopEnd ? radius : 0;
    float be = roundBottomEnd ? radius : 0, bs = roundBottomStart ? radius : 0;
    // GradientDrawable takes x and y radii for each corner, clockwise from top-left, so every
    // value appears twice and the end corners come before bottom-start.
    setCornerRadii(new float[] {ts, ts, te, te, be, be, bs, bs});
    setColor(0x1F808080);
  }
}
