/*
 * Declares one constant only, so every LauncherState value is NORMAL.
 */
package com.android.launcher3;

/** A UI state of the home screen; NORMAL is the plain workspace. */
public enum LauncherState {
  NORMAL
}
