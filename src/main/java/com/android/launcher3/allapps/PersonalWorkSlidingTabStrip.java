/*
 * Rebuilds a shared static list of work tabs by parsing the drawer tabs kept in the preferences
 * store and keeping only those flagged as work, in stored order.
 */
package com.android.launcher3.allapps;

import android.content.Context;

import com.android.launcher3.LauncherHelper;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

/** The drawer's tab strip: the work tabs among the tabs stored in the settings. */
public final class PersonalWorkSlidingTabStrip {
  public static final ArrayList<DrawerFolderInfo> workFolders = new ArrayList<>();

  private PersonalWorkSlidingTabStrip() {}

  /** Refills workFolders with the work tabs stored in the settings. */
  public static List<DrawerFolderInfo> getWorkFolders(Context context) {
    // The same list object is cleared and returned on every call, so an earlier result changes on
    // the next call.
    workFolders.clear();
    String json = LauncherHelper.getPreferencesStore().getDrawerTabs();
    for (DrawerFolderInfo tab : DrawerFolderInfo.parse(json)) {
      if (tab.isWorkItem) workFolders.add(tab);
    }
    return workFolders;
  }
}
