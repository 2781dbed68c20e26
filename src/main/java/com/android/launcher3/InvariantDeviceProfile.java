package com.android.launcher3;

/** The device's grid profile. */
public class InvariantDeviceProfile {
  /** Holds the default drawer column count (LauncherPrefs.getDefaultDrawerColumns reads it). */
  public int numAllAppsColumns = 4;
}
