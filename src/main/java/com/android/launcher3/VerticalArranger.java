/*
 * Contract that, given a total size and child sizes, writes each child's position into
 * outPositions.
 */
package com.android.launcher3;

/** Places children along a column. */
public interface VerticalArranger {
  void arrangeVertically(int totalSize, DensityScope density, int[] sizes, int[] outPositions);

  float getSpacing();
}
