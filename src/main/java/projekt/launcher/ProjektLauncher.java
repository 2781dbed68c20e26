/*
 * Registers as the frame's launcher activity, resets preferences and starts the immersive-mode
 * collector, then shows the drawer as a list of text rows. The drawer model splits apps by
 * profile: the main filter drops private-profile apps and the secondary filter keeps only them.
 * The model is reloaded on every resume, and onDestroy clears the frame's reference only if it
 * still points here.
 */
package projekt.launcher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.launcher3.AdapterItem;
import com.android.launcher3.AllAppsDataModel;
import com.android.launcher3.AppsModel;
import com.android.launcher3.BaseLauncherActivity;
import com.android.launcher3.Frame;
import com.android.launcher3.ItemTypes;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.UserPredicate;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import projekt.launcher.providers.DrawerFolderInfo;

/** The launcher activity: joins the frame, runs the restart reset and shows the app drawer. */
public class ProjektLauncher extends BaseLauncherActivity {
  /** One-shot UI flags still to act on. */
  public static final Set<String> pendingFlags = new HashSet<>();
  /** Settings defaults a reset writes back; null removes the key. */
  public static final Map defaultPreferences = new HashMap();
  private final AppsModel appsModel = new AppsModel();
  public AllAppsDataModel appsList;

  static {
    defaultPreferences.put("pref_animation_speed", "default");
    defaultPreferences.put("page_indicator_style", "line");
    defaultPreferences.put("status_navigation_bars", "show_both");
    defaultPreferences.put("pref_show_folders_first", false);
    defaultPreferences.put("pref_show_apps_in_folders_in_app_list", true);
    defaultPreferences.put("pref_custom_icon_size", 100);
    defaultPreferences.put("pref_drawer_columns", null);
    defaultPreferences.put("pref_override_icon_shape", null);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Frame.getInstance().launcherActivity = this;
    LauncherHelper.resetPreferencesAfterRestart();
    LauncherHelper.getPreferencesStore().launchImmersiveModeCollector();
    // A new DrawerFolderInfo has no contents, an empty root, which stands for the full drawer.
    appsList = new AllAppsDataModel(this, appsModel, new DrawerFolderInfo());
    UserPredicate isPrivate = new UserPredicate(2, UserManagerCompat.getInstance(this));
    // Both filters use one predicate, so each app passes exactly one of them.
    appsList.filter = (app, extra) -> !isPrivate.test(app.user);
    appsList.secondaryFilter = (app, extra) -> isPrivate.test(app.user);
    ArrayAdapter<AdapterItem> adapter =
        new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, appsList.rows) {
          @Override
          public View getView(int position, View convertView, ViewGroup parent) {
            // simple_list_item_1 is a single TextView, so the cast holds; its text is replaced by
            // the row label.
            TextView view = (TextView) super.getView(position, convertView, parent);
            view.setText(label(getItem(position)));
            return view;
          }
        };
    appsList.callback = new ItemTypes(adapter);
    ListView list = new ListView(this);
    list.setAdapter(adapter);
    setContentView(list);
  }

  @Override
  protected void onResume() {
    super.onResume();
    appsModel.load(this);
  }

  @Override
  protected void onDestroy() {
    // A newer instance may already have registered, so only a reference to this instance is
    // cleared.
    if (Frame.getInstance().launcherActivity == this) Frame.getInstance().launcherActivity = null;
    super.onDestroy();
  }

  /** A row's text: its section name and title. */
  public static String label(AdapterItem item) {
    // The title comes from the app info, else from the folder; for example, section "A" with
    // "Alarm" gives "A   Alarm", a folder row with no section gives just its title, and no title
    // leaves only the section prefix.
    CharSequence title = item.info != null ? item.info.title
        : item.folderEntry != null ? item.folderEntry.folder.title : null;
    return (item.sectionName == null ? "" : item.sectionName + "   ") + (title == null ? "" : title);
  }
}
