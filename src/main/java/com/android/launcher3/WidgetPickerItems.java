/*
 * Returns the category that ContentFactory builds for the fixed key "widgets_picker" with the
 * given draw op.
 */
package com.android.launcher3;

/** Settings content of the widget picker. */
public final class WidgetPickerItems {
  /** The widget picker's settings category (SmartspaceWidgetPickerContent case 0). */
  public static SettingsCategory getPickerItems(DrawOp drawOp) {
    return ContentFactory.widgetCategory("widgets_picker", drawOp);
  }
}
