package projekt.launcher.providers;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;

/**
 * A drawer folder or drawer tab. A tab is the root of a drawer list; an empty root means the full
 * drawer.
 */
public class DrawerFolderInfo {
  public CharSequence title;
  public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
  /** On a tab: true for a work tab. */
  public boolean isWorkItem;
  /** On a tab: its id. */
  public int tabId;
  /** On a folder: the id of the tab it belongs to. */
  public int tabIdForFolder;
  /** On a folder: its place among the drawer's items. */
  public int rank;
}
