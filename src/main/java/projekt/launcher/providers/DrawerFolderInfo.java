/*
 * Describes a drawer folder or tab and parses a JSON array of them; each parsed object fills every
 * field, whether it is a folder or a tab, with defaults for absent keys.
 */
package projekt.launcher.providers;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

  /**
   * The folders or tabs stored in the settings: a JSON array of objects with "title", "rank",
   * "tab" (folders), "id", "work" (tabs) and "apps", a list of "package/Class" names ranked by
   * their place. An empty, absent or unreadable value means none.
   */
  public static ArrayList<DrawerFolderInfo> parse(String json) {
    ArrayList<DrawerFolderInfo> list = new ArrayList<>();
    try {
      JSONArray items = new JSONArray(json);
      for (int i = 0; i < items.length(); i++) {
        JSONObject item = items.getJSONObject(i);
        DrawerFolderInfo info = new DrawerFolderInfo();
        // Absent keys give defaults: an empty title, 0 for the ints and false for work.
        info.title = item.optString("title");
        info.rank = item.optInt("rank");
        info.tabIdForFolder = item.optInt("tab");
        info.tabId = item.optInt("id");
        info.isWorkItem = item.optBoolean("work");
        JSONArray apps = item.optJSONArray("apps");
        // Each app string becomes a shortcut ranked by its index; for example, ["a/A","b/B"] gives
        // ranks 0 and 1, and a missing apps key leaves contents empty.
        for (int j = 0; apps != null && j < apps.length(); j++) {
          ShortcutInfo shortcut = new ShortcutInfo();
          shortcut.componentName = apps.getString(j);
          shortcut.rank = j;
          info.contents.add(shortcut);
        }
        list.add(info);
      }
    } catch (JSONException e) {
      // Any malformed element, such as a non-object entry, throws away everything parsed so far
      // and yields an empty list.
      return new ArrayList<>();
    }
    return list;
  }
}
