package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.UserInfo;
import android.database.DataSetObserver;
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

/** Native graphics: LauncherActivityInfo.getLabel drops labels whose glyphs the fake Paint lacks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllAppsDataModelTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final AppsModel store = new AppsModel();
  private AllAppsDataModel model;
  private int notified;

  @Before
  public void setUp() {
    FolderRegistry.folders.clear();
    PersonalWorkSlidingTabStrip.tabs.clear();
    for (String name : new String[] {"Delta", "alpha", "Bravo", "Echo", "Charlie", "Foxtrot"}) {
      TestApps.install("com.example." + name.toLowerCase(), name);
    }
  }

  private void build(DrawerFolderInfo root) {
    model = new AllAppsDataModel(context, store, root);
    ArrayAdapter<AdapterItem> adapter = new ArrayAdapter<>(context, 0, model.rows);
    adapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        notified++;
      }
    });
    model.callback = new ItemTypes(adapter);
    store.load(context);
  }

  private String rows() {
    List<String> rows = new ArrayList<>();
    for (AdapterItem row : model.rows) rows.add((row.type + " " + ProjektLauncher.label(row)).trim());
    return String.join("|", rows).replace("   ", " ");
  }

  private static DrawerFolderInfo folder(String title, String... packages) {
    DrawerFolderInfo folder = new DrawerFolderInfo();
    folder.title = title;
    for (String pkg : packages) {
      ShortcutInfo shortcut = new ShortcutInfo();
      shortcut.componentName = pkg + "/.Main";
      folder.contents.add(shortcut);
    }
    return folder;
  }

  private static ComponentItem app(String name) {
    return new ComponentItem(new ComponentName("com.example." + name, "com.example." + name + ".Main"),
        Process.myUserHandle());
  }

  @Test
  public void rowsAreAppsSortedByTitleWithSections() {
    build(new DrawerFolderInfo());
    assertEquals("2 A alpha|2 B Bravo|2 C Charlie|2 D Delta|2 E Echo|2 F Foxtrot", rows());
    assertEquals(6, model.getSections().size());
    assertEquals(model.rows.get(2), model.getSections().get(2).firstItem);
    assertEquals(model.rows.get(3).info, model.appsInOrder.get(3));
    assertEquals(1, notified);
    store.load(context);
    assertEquals(2, notified);
  }

  @Test
  public void gridUsesColumnCountFromSettings() {
    LauncherHelper.getPreferences().edit().putInt("pref_drawer_columns", 4).commit();
    build(new DrawerFolderInfo());
    assertEquals(2, model.getRowCount());
    int[] gridRows = {0, 0, 0, 0, 1, 1};
    for (int i = 0; i < 6; i++) {
      assertEquals(gridRows[i], model.rows.get(i).row);
      assertEquals(i % 4, model.rows.get(i).column);
    }
    assertEquals(0.5f, model.getSections().get(3).offset, 0.001f);
  }

  @Test
  public void foldersAreInterleavedPrunedAndHideTheirApps() {
    DrawerFolderInfo tools = folder("Cool", "com.example.echo", "com.gone");
    tools.rank = 1;
    FolderRegistry.folders.add(tools);
    FolderRegistry.folders.add(folder("Empty", "com.gone"));
    build(new DrawerFolderInfo());
    assertEquals("2 A alpha|2 B Bravo|2 C Charlie|2 D Delta|2 E Echo|2 F Foxtrot|64 C Cool", rows());
    assertEquals(1, tools.contents.size());
    LauncherHelper.getPreferences().edit().putBoolean("pref_show_folders_first", true)
        .putBoolean("pref_show_apps_in_folders_in_app_list", false).commit();
    model.rebuildApps();
    assertEquals("64 C Cool|2 A alpha|2 B Bravo|2 C Charlie|2 D Delta|2 F Foxtrot", rows());
  }

  @Test
  public void workTabsHideTheirAppsAndARootShowsOnlyItsOwn() {
    DrawerFolderInfo work = folder("Work", "com.example.bravo");
    work.isWorkItem = true;
    PersonalWorkSlidingTabStrip.tabs.add(work);
    build(new DrawerFolderInfo());
    assertTrue(rows().contains("Bravo"));
    LauncherHelper.getPreferences().edit().putBoolean("pref_hide_apps_main_page", true).commit();
    model.rebuildApps();
    assertEquals("2 A alpha|2 C Charlie|2 D Delta|2 E Echo|2 F Foxtrot", rows());
    build(work);
    assertEquals("2 B Bravo", rows());
  }

  @Test
  public void searchShowsGivenAppsInOrderThenFooterRows() {
    build(new DrawerFolderInfo());
    TestApps.install("com.example.golf", "Golf");
    ArrayList<ComponentItem> query = new ArrayList<>(List.of(app("golf"), app("echo")));
    assertTrue(model.setFilteredApps(query));
    assertEquals("2 G Golf|2 E Echo|16|8", rows());
    assertFalse(model.setFilteredApps(query));
    assertFalse(model.setFilteredApps(new ArrayList<>(query)));
    assertTrue(model.setFilteredApps(new ArrayList<>(List.of(app("none")))));
    assertEquals("4|8", rows());
    assertTrue(model.hasNoSearchApps());
    model.setFilteredApps(null);
    assertEquals(6, model.getAppCount());
  }

  @Test
  public void privateSpaceAppsFollowTheirHeaderUnlessLocked() {
    UserManager um = context.getSystemService(UserManager.class);
    UserHandle space = UserHandle.of(10);
    shadowOf(um).addProfile(0, 10, new UserInfo(10, "Private", null,
        UserInfo.FLAG_MANAGED_PROFILE, UserManager.USER_TYPE_PROFILE_PRIVATE));
    TestApps.install("com.example.secret", "Secret", space);
    model = Robolectric.buildActivity(ProjektLauncher.class).setup().get().appsList;
    assertTrue(rows().endsWith("2 F Foxtrot|128|2 p Secret"));
    CellDecoration cell = model.rows.get(7).decoration.decoration;
    assertEquals(16f, cell.getCornerRadii()[4], 1f);
    assertEquals(16f, cell.getCornerRadii()[6], 1f);
    um.requestQuietModeEnabled(true, space);
    model.rebuildApps();
    assertTrue(rows().endsWith("2 F Foxtrot|128"));
    Settings.Secure.putInt(context.getContentResolver(), "hide_privatespace_entry_point", 1);
    model.rebuildApps();
    assertTrue(rows().endsWith("2 F Foxtrot"));
  }
}
