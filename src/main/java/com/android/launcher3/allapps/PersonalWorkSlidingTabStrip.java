package com.android.launcher3.allapps;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

/** The drawer's tab strip: its tabs and, among them, the work tabs. */
public final class PersonalWorkSlidingTabStrip {
  public static final ArrayList<DrawerFolderInfo> tabs = new ArrayList<>();
  public static final ArrayList<DrawerFolderInfo> workFolders = new ArrayList<>();

  private PersonalWorkSlidingTabStrip() {}

  /** Refills workFolders with the work tabs. */
  public static List<DrawerFolderInfo> getWorkFolders(Context context) {
    workFolders.clear();
    for (DrawerFolderInfo tab : tabs) {
      if (tab.isWorkItem) workFolders.add(tab);
    }
    return workFolders;
  }
}
