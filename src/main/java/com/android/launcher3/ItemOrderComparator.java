/*
 * A Comparator over untyped drawer entries whose behaviour is fixed by the mode given at
 * construction. Modes other than 2 compare integer ranks read from shortcuts or drawer folders.
 * Mode 2 compares titles using the collator of an AppNameComparator, which is built only for that
 * mode.
 */
package com.android.launcher3;

import java.text.Collator;
import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Orders drawer items: folders (mode 0) and a folder's shortcuts (mode 1) by their stored rank,
 * folders among apps (mode 2) by title with the collator that sorts the apps. In mode 2 apps
 * compare equal among themselves, so a stable sort keeps their own order (by title, or the search
 * order) and each folder takes its place among them.
 */
public class ItemOrderComparator implements Comparator<Object> {
  public final int mode;
  private final Collator collator;

  public ItemOrderComparator(int mode) {
    this.mode = mode;
    // Other modes never read the collator, so it stays null.
    collator = mode == 2 ? new AppNameComparator(LauncherHelper.getApp()).collator : null;
  }

  @Override
  public int compare(Object a, Object b) {
    // Ranks 3 and 1 give Integer.compare(3, 1) > 0, so the rank-1 entry sorts first. In these
    // modes, every entry must be a shortcut or a drawer folder for the cast to succeed.
    if (mode != 2) return Integer.compare(rank(a), rank(b));
    if (a instanceof AppInfo && b instanceof AppInfo) return 0;
    return collator.compare(title(a), title(b));
  }

  private static int rank(Object item) {
    return item instanceof ShortcutInfo ? ((ShortcutInfo) item).rank
        : ((DrawerFolderInfo) item).rank;
  }

  private static String title(Object item) {
    // String.valueOf turns the title into a String for the collator; any entry that is not an app
    // must be a drawer folder.
    return String.valueOf(item instanceof AppInfo ? ((AppInfo) item).title
        : ((DrawerFolderInfo) item).title);
  }
}
