package com.android.launcher3;

import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Orders drawer items by their stored rank: folders (mode 0), a folder's shortcuts (mode 1), or
 * folders among apps (mode 2). Apps carry no rank and count as 0, so a stable sort keeps their
 * own order.
 */
public class ItemOrderComparator implements Comparator<Object> {
  public final int mode;

  public ItemOrderComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public int compare(Object a, Object b) {
    return Integer.compare(rank(a), rank(b));
  }

  private static int rank(Object item) {
    return item instanceof ShortcutInfo ? ((ShortcutInfo) item).rank
        : item instanceof DrawerFolderInfo ? ((DrawerFolderInfo) item).rank : 0;
  }
}
