/*
 * Tests AllAppsDataModel, which turns AppsModel's installed apps into drawer adapter rows. Each
 * test installs six apps, builds the model over a drawer folder root and reads the rows back as
 * type, section and label strings joined by a bar. Launcher preferences control the column count,
 * folders, work tabs and hiding, and rebuildApps applies them again. Search filtering and
 * private-space profiles add further rows, and the callback adapter counts refresh notifications.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.UserInfo;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.widget.ArrayAdapter;

import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.providers.DrawerFolderInfo;

/** Native graphics, or LauncherActivityInfo.getLabel finds no glyphs and drops the labels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllAppsDataModelTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final AppsModel store = new AppsModel();
  /**
   * Set in build; the private-space test takes the launcher activity's own model instead.
   */
  private AllAppsDataModel model;
  /**
   * Counts notifyDataSetChanged calls on the callback adapter.
   */
  private int notified;

  @Before
  public void setUp() {
    for (String name : new String[] {"Delta", "alpha", "Bravo", "Echo", "Charlie", "Foxtrot"}) {
      TestApps.install("com.example." + name.toLowerCase(), name);
    }
  }

  /**
   * The callback is attached before store.load, so the first load shows up as exactly one
   * notification.
   */
  private void build(DrawerFolderInfo root) {
    model = new AllAppsDataModel(context, store, root);
    model.callback = new ItemTypes(new ArrayAdapter<>(context, 0, model.rows) {
      @Override
      public void notifyDataSetChanged() {
        notified++;
      }
    });
    store.load(context);
  }

  private String rows() {
    List<String> rows = new ArrayList<>();
    for (AdapterItem row : model.rows) rows.add((row.type + " " + ProjektLauncher.label(row)).trim());
    // Trimming and collapsing the triple space tidy rows whose label parts are blank, so such rows
    // print as just their type.
    return String.join("|", rows).replace("   ", " ");
  }

  /**
   * Builds a component for a test package; names that were never installed, such as none, are
   * allowed.
   */
  private static ComponentItem app(String name) {
    String pkg = "com.example." + name;
    return new ComponentItem(new ComponentName(pkg, pkg + ".Main"), Process.myUserHandle());
  }

  @Test
  public void rowsAreAppsSortedByTitleWithSections() {
    build(new DrawerFolderInfo());
    // Sorting ignores case, so lowercase alpha comes first, and each app sits under its
    // first-letter section.
    assertEquals("2 A alpha|2 B Bravo|2 C Charlie|2 D Delta|2 E Echo|2 F Foxtrot", rows());
    assertEquals(model.rows.get(2), model.getSections().get(2).firstItem);
    assertEquals(model.rows.get(3).info, model.appsInOrder.get(3));
    assertEquals(1, notified);
    // Reloading the store rebuilds the rows and notifies again.
    store.load(context);
    assertEquals(2, notified);
  }

  @Test
  public void gridUsesColumnCountFromSettings() {
    LauncherHelper.getPreferences().edit().putInt("pref_drawer_columns", 3).commit();
    build(new DrawerFolderInfo());
    // Six apps in 3 columns fill 2 rows, with positions assigned left to right.
    assertEquals(2, model.getRowCount());
    String grid = "";
    for (AdapterItem row : model.rows) grid += row.row + "" + row.column + " ";
    assertEquals("00 01 02 10 11 12 ", grid);
    // Delta, the fourth app, sits at row 1, column 0 of 2 rows, and its section's offset is
    // expected to be 0.5.
    assertEquals(0.5f, model.getSections().get(3).offset, 0.001f);
  }

  @Test
  public void foldersFromSettingsGoByTitlePrunedAndHideTheirApps() {
    // The folder JSON lists components in short form. com.gone is not installed, so it is removed
    // from Cool, and Empty, left with no apps, is dropped.
    LauncherHelper.getPreferences().edit().putString("drawer_folders", "[{\"title\":\"Cool\","
        + "\"apps\":[\"com.example.echo/.Main\",\"com.gone/.A\",\"com.example.delta/.Main\"]},"
        + "{\"title\":\"Empty\",\"apps\":[\"com.gone/.A\"]}]").commit();
    build(new DrawerFolderInfo());
    // The folder row sorts by title into section C after Charlie, and the section count stays 6
    // because Cool shares C.
    assertEquals("2 A alpha|2 B Bravo|2 C Charlie|64 C Cool|2 D Delta|2 E Echo|2 F Foxtrot", rows());
    assertEquals(6, model.getSections().size());
    assertEquals(2, FolderRegistry.getFolders().get(0).contents.size());
    // Showing folders first moves Cool to the top, and hiding folder apps takes Delta and Echo out
    // of the list.
    LauncherHelper.getPreferences().edit().putBoolean("pref_show_folders_first", true)
        .putBoolean("pref_show_apps_in_folders_in_app_list", false).commit();
    model.rebuildApps();
    assertEquals("64 C Cool|2 A alpha|2 B Bravo|2 C Charlie|2 F Foxtrot", rows());
    // Unparseable folder JSON is tolerated: the rebuild falls back to the six apps alone.
    LauncherHelper.getPreferences().edit().putString("drawer_folders", "[").commit();
    model.rebuildApps();
    assertEquals(6, model.rows.size());
  }

  @Test
  public void workTabsHideTheirAppsAndARootShowsOnlyItsOwn() {
    // A work tab with main-page hiding on removes Bravo from the main list; building over that
    // tab's folder as the root shows only Bravo.
    LauncherHelper.getPreferences().edit().putBoolean("pref_hide_apps_main_page", true)
        .putString("drawer_tabs", "[{\"work\":true,\"apps\":[\"com.example.bravo/.Main\"]}]")
        .commit();
    build(new DrawerFolderInfo());
    assertEquals("2 A alpha|2 C Charlie|2 D Delta|2 E Echo|2 F Foxtrot", rows());
    build(PersonalWorkSlidingTabStrip.workFolders.get(0));
    assertEquals("2 B Bravo", rows());
  }

  @Test
  public void searchShowsGivenAppsInOrderThenFooterRows() {
    build(new DrawerFolderInfo());
    TestApps.install("com.example.golf", "Golf");
    ArrayList<ComponentItem> query = new ArrayList<>(List.of(app("golf"), app("echo")));
    // setFilteredApps reports whether the rows changed, so the same list or an equal copy returns
    // false. Results keep query order, Golf before Echo, even though Golf was installed after the
    // load, followed by type 16 and type 8 rows; a query with no match gives types 4 and 8.
    assertTrue(model.setFilteredApps(query));
    assertEquals("2 G Golf|2 E Echo|16|8", rows());
    assertFalse(model.setFilteredApps(query));
    assertFalse(model.setFilteredApps(new ArrayList<>(query)));
    assertTrue(model.setFilteredApps(new ArrayList<>(List.of(app("none")))));
    assertEquals("4|8", rows());
    // Null clears the filter and brings back the six loaded apps.
    model.setFilteredApps(null);
    assertEquals(6, model.getAppCount());
  }

  @Test
  public void privateSpaceAppsFollowTheirHeaderUnlessLocked() {
    UserManager um = context.getSystemService(UserManager.class);
    UserHandle space = UserHandle.of(10);
    // User 10 is registered as a private-space profile, and the launcher activity's own model is
    // used so its profile handling takes part.
    shadowOf(um).addProfile(0, 10, new UserInfo(10, "Private", null,
        UserInfo.FLAG_MANAGED_PROFILE, UserManager.USER_TYPE_PROFILE_PRIVATE));
    TestApps.install("com.example.secret", "Secret", space);
    model = Robolectric.buildActivity(ProjektLauncher.class).setup().get().appsList;
    // The private app follows a type 128 row, under section p.
    assertTrue(rows().endsWith("2 F Foxtrot|128|2 p Secret"));
    float[] corners = model.rows.get(7).decoration.decoration.getCornerRadii();
    // Indices 4 and 6 of a corner-radii array are the bottom-right and bottom-left x radii, so a
    // sum near 32 means the last row's bottom corners are rounded.
    assertEquals(32f, corners[4] + corners[6], 1f);
    // Quiet mode removes the space's apps but keeps the type 128 row.
    um.requestQuietModeEnabled(true, space);
    model.rebuildApps();
    assertTrue(rows().endsWith("2 F Foxtrot|128"));
    // Setting this secure value to 1 removes that row as well.
    Settings.Secure.putInt(context.getContentResolver(), "hide_privatespace_entry_point", 1);
    model.rebuildApps();
    assertTrue(rows().endsWith("2 F Foxtrot"));
  }
}
