/*
 * Null-tolerant size readers for optional children, plus a fixed icon padding.
 */
package com.android.launcher3;

/** Sizes of children that may be absent. */
public final class PlaceableMeasures {
  private PlaceableMeasures() {}

  /** Icon padding in dp. */
  public static final float iconPadding = 12f;

  public static int heightOrZero(Placeable placeable) {
    // A missing child counts as zero, so sums of sizes still work.
    return placeable == null ? 0 : placeable.height;
  }

  public static int widthOrZero(Placeable placeable) {
    return placeable == null ? 0 : placeable.width;
  }
}
