/*
 * Drives SmartspaceWidgetPickerContent as a composable and reads the rows it adds to ContentHolder
 * under "widgets_smartspace". Each pass() invokes it with a fresh Scope and ComposeItem against
 * one shared DrawOp. That DrawOp provides the activity as LocalContext and SmartspaceResources
 * over the preference file. Since the DrawOp lives across passes, remembered callbacks and dialog
 * flags carry from one pass to the next, and any dialog shown appears in drawOp.shown. Tests
 * commit preferences or permission answers before a pass to steer which rows appear enabled.
 * Calendar lists are read from the Calendars provider registered under the calendar authority.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartspaceWidgetPickerContentTest {
  /**
   * One object serves as both receiver types that invoke needs.
   */
  static class Scope implements HighlightedScope, ComposableScope {}

  /** The calendar provider: two calendars, readable only with READ_CALENDAR. */
  public static class Calendars extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
      // Any answer other than PERMISSION_GRANTED (0) throws SecurityException, so the picker sees
      // calendars only after the permission is granted.
      if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CALENDAR) != 0) {
        throw new SecurityException();
      }
      // Each row holds one value, so the query must ask for a single column or addRow rejects the
      // row.
      MatrixCursor c = new MatrixCursor(p);
      c.addRow(new Object[] {"Home"});
      c.addRow(new Object[] {"Work"});
      return c;
    }
    @Override public String getType(Uri u) { return null; }
    @Override public Uri insert(Uri u, ContentValues v) { return null; }
    @Override public int delete(Uri u, String s, String[] a) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
  }

  final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  final SharedPreferences prefs = activity.getSharedPreferences("projekt.launcher_preferences", 0);
  final ContentHolder holder = new ContentHolder();
  final DrawOp drawOp = new DrawOp().provide(AndroidCompositionLocals_androidKt.LocalContext, activity)
      .provide(LocalSmartspaceResources.provider, new SmartspaceResources(prefs));

  List<?> pass() {
    // Id 7 fills "widgets_smartspace"; ids 0 to 6 fill the other categories checked in the last
    // test.
    new SmartspaceWidgetPickerContent(holder, 7).invoke(new Scope(), new ComposeItem(), drawOp, 0);
    return holder.categories.get("widgets_smartspace").items;
  }

  void set(String key, boolean value) {
    prefs.edit().putBoolean(key, value).commit();
  }

  @Test
  public void buildsSmartspaceCategory() {
    List<?> rows = pass();
    assertEquals(List.of("Widgets", "Smartspace"), holder.categories.get("widgets_smartspace").titles);
    // Row indexes used below: 2 and 4 are switches, 5 is the event picker, 7 the weather row and 8
    // the temperature unit.
    Class<?>[] kinds = {NullDividerItem.class, TextItem.class, SwitchItem.class, SwitchItem.class,
        SwitchItem.class, EventPickerItem.class, SwitchItem.class, WeatherItem.class, TemperatureItem.class};
    assertArrayEquals(kinds, rows.stream().map(Object::getClass).toArray());
    // With no preferences written, switch 2 starts off, switch 4 has no summary, and the picker
    // and the unit row are disabled.
    assertFalse(((SwitchItem) rows.get(2)).enabled);
    assertNull(((SwitchItem) rows.get(4)).summary);
    assertFalse(((EventPickerItem) rows.get(5)).enabled);
    TemperatureItem unit = (TemperatureItem) rows.get(8);
    // List.copyOf keeps the map's iteration order, so this also fixes the order Celsius,
    // Fahrenheit, Kelvin.
    assertEquals(List.of("use_celsius", "use_fahrenheit", "use_kelvin"), List.copyOf(unit.entries.keySet()));
    assertEquals("Fahrenheit (°F)", unit.entries.get("use_fahrenheit").toString());
    assertFalse(unit.enabled);
  }

  @Test
  public void rowsFollowPreferences() {
    set("pref_smartspace_show_events", true);
    set("pref_smartspace_show_weather", true);
    // A typed location becomes the weather row's value.
    prefs.edit().putString("pref_weather_owm_location", "Oslo").commit();
    List<?> rows = pass();
    assertTrue(((SwitchItem) rows.get(2)).enabled);
    assertTrue(((SwitchItem) rows.get(4)).enabled);
    assertTrue(((EventPickerItem) rows.get(5)).enabled);
    assertEquals("Oslo", ((WeatherItem) rows.get(7)).value);
    assertTrue(((TemperatureItem) rows.get(8)).enabled);
    set("pref_show_smartspace_in_dock", true);
    set("pref_weather_location_auto", true);
    rows = pass();
    // Once dock display is on, switch 4 gains a summary and is disabled along with the picker, and
    // automatic location replaces the typed "Oslo" with the automatic label.
    assertEquals("Events are shown on the dock", ((SwitchItem) rows.get(4)).summary);
    assertFalse(((SwitchItem) rows.get(4)).enabled);
    assertFalse(((EventPickerItem) rows.get(5)).enabled);
    assertEquals("Automatic (current location)", ((WeatherItem) rows.get(7)).value);
  }

  @Test
  public void picksCalendarsFromProviderWithPermission() {
    Robolectric.setupContentProvider(Calendars.class, CalendarContract.AUTHORITY);
    // Without READ_CALENDAR the provider throws, yet the pass completes with an empty calendar
    // map.
    assertTrue(((EventPickerItem) pass().get(5)).entries.isEmpty());
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
    // Each calendar name is both key and value.
    assertEquals(Map.of("Home", "Home", "Work", "Work"), ((EventPickerItem) pass().get(5)).entries);
  }

  @Test
  public void rememberedFlagsShowDialogsAcrossPasses() {
    // With a rationale due, turning events on leads to a dialog rather than straight to a result.
    shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(
        Manifest.permission.READ_CALENDAR, true);
    Callback onEvents = ((SwitchItem) pass().get(4)).onChange;
    assertTrue(drawOp.shown.isEmpty());
    onEvents.invoke(true);
    // The same callback instance across passes shows that onChange is remembered rather than
    // rebuilt.
    assertSame(onEvents, ((SwitchItem) pass().get(4)).onChange);
    // The dialog appears on the pass after the change, from a remembered flag.
    assertEquals(1, drawOp.shown.size());
    ((DismissCallback) ((DialogDefaults) drawOp.shown.get(0)).dismiss).invoke();
    pass();
    assertTrue(drawOp.shown.isEmpty());

    ((WeatherItem) pass().get(7)).onClick.invoke();
    pass();
    DialogDefaults dialog = (DialogDefaults) drawOp.shown.get(0);
    assertEquals(DialogStyles.DEFAULT, dialog.title);
    ((LocationDialogBody) dialog.text).locationDraft.setValue("Paris");
    pass();
    ((DismissCallback) ((DialogDefaults) drawOp.shown.get(0)).confirm).invoke();
    assertEquals("Paris", ((WeatherItem) pass().get(7)).value);
    assertTrue(drawOp.shown.isEmpty());

    ((WeatherItem) pass().get(7)).onClick.invoke();
    pass();
    // With a location rationale due, choosing the automatic location through the body swaps the
    // location dialog for a single rationale dialog.
    shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(
        Manifest.permission.ACCESS_COARSE_LOCATION, true);
    ((LocationDialogBody) ((DialogDefaults) drawOp.shown.get(0)).text).invoke(true);
    pass();
    assertEquals(1, drawOp.shown.size());
    assertEquals("Location access is needed to show the weather where you are.",
        ((DialogDefaults) drawOp.shown.get(0)).text);
  }

  @Test
  public void idsZeroToSixAddTheirContentAfterCheckingArguments() {
    // Each id must reject a null scope or item with NullPointerException before adding anything,
    // then return UnitValue.INSTANCE.
    for (int id = 0; id <= 6; id++) {
      SmartspaceWidgetPickerContent content = new SmartspaceWidgetPickerContent(holder, id);
      assertThrows(NullPointerException.class, () -> content.invoke(null, new ComposeItem(), drawOp, 0));
      assertThrows(NullPointerException.class, () -> content.invoke(new Scope(), null, drawOp, 0));
      assertSame(UnitValue.INSTANCE, content.invoke(new Scope(), new ComposeItem(), drawOp, 0));
    }
    // Seven ids yield only four keys, in this iteration order.
    assertEquals(List.of("widgets_picker", "smartspace", "widgets", "widgets_apps"),
        List.copyOf(holder.categories.keySet()));
  }
}
