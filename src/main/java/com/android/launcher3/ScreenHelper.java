/*
 * Adds settings sub-screen routes to a ContentHolder.
 */
package com.android.launcher3;

/** Settings sub-screens. */
public final class ScreenHelper {
  /** Registers the widget picker screen. */
  public static void addScreen(ContentHolder holder, DrawOp drawOp, int changed) {
    // drawOp and changed are not read; only the route name is added.
    holder.routes.add("widget_picker");
  }
}
