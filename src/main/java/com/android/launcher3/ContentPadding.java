/*
 * Stores left, top and right padding in dp; no bottom padding is kept.
 */
package com.android.launcher3;

/** Padding of a row in dp. */
public class ContentPadding {
  private final float left;
  private final float top;
  private final float right;

  public ContentPadding(float left, float top, float right) {
    this.left = left;
    this.top = top;
    this.right = right;
  }

  public float topPadding() {
    return top;
  }

  /** Left for Ltr, right for Rtl. */
  public float startPadding(LayoutDirection direction) {
    return direction == LayoutDirection.Rtl ? right : left;
  }
}
