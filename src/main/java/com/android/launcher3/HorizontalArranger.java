/*
 * Arrangers write their results into the caller-supplied outPositions array instead of returning
 * them.
 */
package com.android.launcher3;

/** Places children along a row. */
public interface HorizontalArranger {
  void arrangeHorizontally(ScreenDensity density, int totalSize, int[] sizes,
      LayoutDirectionMode layoutDirection, int[] outPositions);

  float getSpacing();
}
