package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/** Background of a drawer cell whose flags choose the rounded corners. */
public class CellDecoration extends GradientDrawable {
  public CellDecoration(Context context, boolean roundTopStart, boolean roundTopEnd,
      boolean roundBottomStart, boolean roundBottomEnd) {
    float r = 16 * context.getResources().getDisplayMetrics().density;
    float ts = roundTopStart ? r : 0, te = roundTopEnd ? r : 0;
    float be = roundBottomEnd ? r : 0, bs = roundBottomStart ? r : 0;
    setCornerRadii(new float[] {ts, ts, te, te, be, be, bs, bs});
    setColor(0x1F808080);
  }
}
