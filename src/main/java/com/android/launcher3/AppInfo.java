/*
 * Immutable snapshot of one LauncherActivityInfo: label, component and user are read once in the
 * constructor, so a later change to the app needs a new AppInfo.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

/** One launchable activity of one user, as the drawer lists it. */
public class AppInfo {
  public final CharSequence title;
  public final ComponentName componentName;
  public final UserHandle user;
  /** True while the app's profile is in quiet mode. */
  public final boolean disabled;

  public AppInfo(LauncherActivityInfo info, UserHandle user, boolean quietModeEnabled) {
    title = info.getLabel();
    componentName = info.getComponentName();
    this.user = user;
    // Copied when the AppInfo is built, so the flag does not follow a later change of quiet mode.
    disabled = quietModeEnabled;
  }

  public ComponentName getComponentName() {
    return componentName;
  }
}
