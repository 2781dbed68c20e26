/*
 * An immutable wrapper of an Android ColorFilter, fixed at construction, for setting on a Paint.
 */
package com.android.launcher3;

import android.graphics.ColorFilter;

/** A colour filter applied to a paint. */
public class ImageFilter {
  public final ColorFilter colorFilter;

  public ImageFilter(ColorFilter colorFilter) {
    this.colorFilter = colorFilter;
  }
}
