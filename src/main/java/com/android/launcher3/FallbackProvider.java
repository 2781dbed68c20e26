/*
 * Holds one Drawable, fixed at construction, to show in place of a missing icon.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** Supplies the icon used when the resolver gives none. */
public class FallbackProvider {
  public final Drawable icon;

  public FallbackProvider(Drawable icon) {
    this.icon = icon;
  }
}
