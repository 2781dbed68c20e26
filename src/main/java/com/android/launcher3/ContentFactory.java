/*
 * Records settings content on a ContentHolder rather than drawing it: categories go into its map,
 * screens into its route set.
 */
package com.android.launcher3;

import java.util.List;

import projekt.launcher.R;

/** Adds settings content to a ContentHolder. */
public final class ContentFactory {
  /** Shows category (titles, then rows in order) on the holder's screen. */
  public static void addContent(SettingsCategory category, Object modifier, ContentHolder holder, Object extra,
      DrawOp drawOp, int changed, int defaults) {
    // Keyed by category key, so a later add with the same key replaces the category while keeping
    // its first position.
    holder.categories.put(category.key, category);
  }

  /** Registers the widget settings screen. */
  public static void addWidgetScreen(ContentHolder holder, DrawOp drawOp, int changed) {
    // routes is a set, so registering the widget screen again leaves a single widgets route.
    holder.routes.add("widgets");
  }

  /** A category under the widgets heading, with no rows of its own. */
  static SettingsCategory widgetCategory(String key, DrawOp drawOp) {
    // The title comes from the widgets subcategory string, read through the DrawOp.
    return new SettingsCategory(key,
        List.of(ResourceHelper.stringResource(R.string.home_category_layout_subcategory_widgets, drawOp)),
        List.of());
  }
}
