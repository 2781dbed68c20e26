/*
 * Bundles the inputs of one row layout: how far the leading child is raised, the content padding,
 * and whether children are centred.
 */
package com.android.launcher3;

/** Parameters of one row layout. */
public class RowParams {
  /** 0 to 1; raises the leading child. */
  public final float progress;
  public final ContentPadding padding;
  public final boolean centered;

  public RowParams(float progress, ContentPadding padding, boolean centered) {
    this.progress = progress;
    this.padding = padding;
    this.centered = centered;
  }
}
