/*
 * Caches the parsed drawer folders under the raw settings text they came from, and checks
 * installed packages through PackageManager.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

/** Holds the drawer folders and answers package and private-space questions about them. */
public final class FolderRegistry {
  private static List<DrawerFolderInfo> folders = new ArrayList<>();
  /**
   * Null at first, so the first getFolders call always parses.
   */
  private static String stored;
  /** Private space exists from Android 15 on. */
  public static boolean privateSpaceEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;

  private FolderRegistry() {}

  /**
   * A new list of the registry's own folder objects, read again from the settings only when the
   * stored text has changed.
   */
  public static List<DrawerFolderInfo> getFolders() {
    String json = LauncherHelper.getPreferencesStore().getDrawerFolders();
    if (!json.equals(stored)) {
      stored = json;
      folders = DrawerFolderInfo.parse(json);
    }
    // The copy keeps callers' adds and removes out of the cache, but changes made to a folder
    // object are shared.
    return new ArrayList<>(folders);
  }

  public static boolean isPackageInstalled(PackageManager pm, String packageName) {
    try {
      // Flags of 0 ask for basic information only; a NameNotFoundException means the package is
      // not installed.
      pm.getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
