/*
 * Computes a row child's vertical offset, either centring it in the content height or stacking it
 * below the top padding and the leading child.
 */
package com.android.launcher3;

/** Vertical positions of row children. */
public final class RowSpacing {
  private RowSpacing() {}

  /** Spacing unit in dp. */
  public static final float spacingUnit = 4f;

  /** Centred in the content height, or below the top padding and the leading child. */
  public static int verticalPosition(boolean centered, int contentHeight, int topPadding, Placeable leading, Placeable child) {
    if (centered) {
      // Rounds half the free space, so content 100 and child 41 give round(29.5) = 30. A child
      // taller than the content gets a negative offset.
      return Math.round((contentHeight - child.height) / 2f);
    }
    return topPadding + PlaceableMeasures.heightOrZero(leading);
  }
}
