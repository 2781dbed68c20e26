/*
 * Thin wrapper over the system LauncherApps service that turns a null activity list into an empty
 * one.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.Collections;
import java.util.List;

/** Reads launchable activities through LauncherApps. */
public class LauncherAppsCompat {
  public final LauncherApps launcherApps;

  public LauncherAppsCompat(LauncherApps launcherApps) {
    this.launcherApps = launcherApps;
  }

  public static LauncherAppsCompat getInstance(Context context) {
    // Each call builds a new wrapper around the context's LauncherApps service; nothing is cached.
    return new LauncherAppsCompat(context.getSystemService(LauncherApps.class));
  }

  /** The package's launchable activities for the user (all packages when null), never null. */
  public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
    List<LauncherActivityInfo> list = launcherApps.getActivityList(packageName, user);
    // Collections.emptyList is immutable, so callers must not add to the result when the service
    // returned null.
    return list == null ? Collections.emptyList() : list;
  }
}
