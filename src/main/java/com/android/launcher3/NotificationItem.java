/*
 * Immutable holder of one notification's Drawable icon for a popup entry.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** One notification shown in a popup, with its icon. */
public class NotificationItem {
  public final Drawable icon;

  public NotificationItem(Drawable icon) {
    this.icon = icon;
  }
}
