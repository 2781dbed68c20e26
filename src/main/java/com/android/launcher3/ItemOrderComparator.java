package com.android.launcher3;

import java.text.Collator;
import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

/** Mode 1 orders a folder's shortcuts by rank; modes 0 and 2 order folders and apps by title. */
public class ItemOrderComparator implements Comparator<Object> {
  public final int mode;
  public final Collator collator = Collator.getInstance();

  public ItemOrderComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public int compare(Object a, Object b) {
    if (mode == 1) return Integer.compare(((ShortcutInfo) a).rank, ((ShortcutInfo) b).rank);
    return collator.compare(title(a), title(b));
  }

  private static String title(Object item) {
    CharSequence title = item instanceof AppInfo ? ((AppInfo) item).title : ((DrawerFolderInfo) item).title;
    return title == null ? "" : title.toString();
  }
}
