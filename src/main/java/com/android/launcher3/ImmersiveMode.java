/*
 * ImmersiveModeCollector maps each constant to system UI flags; DISABLED hides nothing.
 */
package com.android.launcher3;

/** Which system bars the launcher hides. */
public enum ImmersiveMode {
  DISABLED, ENABLED, HIDE_NAVIGATION_BAR, HIDE_STATUS_BAR
}
