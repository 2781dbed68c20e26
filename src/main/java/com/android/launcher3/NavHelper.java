/*
 * Static helpers that register the smartspace settings route and build the widgets settings
 * category.
 */
package com.android.launcher3;

/** Settings routes and lists. */
public final class NavHelper {
  /** Registers the smartspace settings route. */
  public static void addRoute(ContentHolder holder, DrawOp drawOp, int changed) {
    holder.routes.add("widgets_smartspace");
  }

  public static SettingsCategory getWidgetItems(DrawOp drawOp) {
    // Delegates to ContentFactory.widgetCategory with a fixed key.
    return ContentFactory.widgetCategory("widgets", drawOp);
  }
}
