/*
 * Tint choices for status bar icons: explicitly light, explicitly dark, or automatic.
 */
package com.android.launcher3;

/** The status bar icon tint; DEFAULT chooses automatically. */
public enum StatusBarIconColor {
  LIGHT, DARK, DEFAULT
}
