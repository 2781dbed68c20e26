package com.android.launcher3;

import android.graphics.Bitmap;

/** A bitmap that fills a (rounded) rectangle. */
public class Bitmap2 {
  public final Bitmap bitmap;

  public Bitmap2(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
