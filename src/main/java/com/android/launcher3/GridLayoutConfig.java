/*
 * Describes one grid profile: a name, a width range, padding, gutters, icon size, label colors and
 * other sizing values, plus an optional LayoutSpec for each orientation. The main constructor
 * fills the scalar fields and mirrors each paired value into its twin. The landscape and portrait
 * specs must be assigned afterwards, and forOrientation picks between them using the current
 * configuration.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;

public final class GridLayoutConfig {
  /**
   * Created once when the class loads and shared by all users.
   */
  public static final ValueHolder DEFAULT_HOLDER = new ValueHolder(new IntBox(15));

  public String name;
  public float minWidth;
  public float maxWidth;
  public int labelColor;
  public int labelColorAlt;
  public Point size;
  public int paddingStart;
  public int paddingEnd;
  public int rows;
  public int columns;
  public int paddingTop;
  public int flags;
  /**
   * The constructors never set either spec, so both stay null until assigned directly.
   */
  public LayoutSpec landscape;
  public LayoutSpec portrait;
  public int spacing;
  public float scale;
  public float cornerRadius;
  public float elevation;
  public int gutter;
  public int gutterAlt;
  public int iconSize;

  public GridLayoutConfig(
      String name,
      float minWidth,
      float maxWidth,
      int padding,
      int gutter,
      int iconSize,
      int paddingTop,
      float scale,
      float alpha,
      float elevation,
      int labelColor,
      int flags,
      int spacing
  ) {
    this.name = name;
    this.minWidth = minWidth;
    this.maxWidth = maxWidth;

    // paddingEnd, gutterAlt and labelColorAlt start as copies of their counterparts
    this.paddingStart = padding;
    this.paddingEnd = padding;
    this.gutter = gutter;
    this.gutterAlt = gutter;
    this.iconSize = iconSize;
    this.paddingTop = paddingTop;
    this.scale = scale;
    // The argument named alpha is what ends up in cornerRadius.
    this.cornerRadius = alpha;
    this.elevation = elevation;
    this.labelColor = labelColor;
    this.labelColorAlt = labelColor;
    this.flags = flags;
    this.spacing = spacing;
  }

  // Returns the landscape spec in landscape orientation, the portrait spec otherwise
  public final LayoutSpec forOrientation(Context context) {
    // The configuration is read on every call, so the result follows rotations without caching.
    Configuration config = context.getResources().getConfiguration();
    // Every other orientation gets the
    // portrait spec, and either spec may still be null.
    return config.orientation == Configuration.ORIENTATION_LANDSCAPE ? this.landscape : this.portrait;
  }

  /**
   * All fields stay at their Java defaults: null, zero or false.
   */
  public GridLayoutConfig() {}
}
