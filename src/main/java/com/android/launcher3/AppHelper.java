/*
 * Builds the apps category of the widget settings through ContentFactory, under the key
 * widgets_apps.
 */
package com.android.launcher3;

/** App settings lists. */
public final class AppHelper {
  public static SettingsCategory getAppItems(DrawOp drawOp) {
    return ContentFactory.widgetCategory("widgets_apps", drawOp);
  }
}
