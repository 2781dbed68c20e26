/*
 * An immutable wrapper around a single Android Bitmap, set once at construction.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

/** An image to draw. */
public class Image {
  public final Bitmap bitmap;

  public Image(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
