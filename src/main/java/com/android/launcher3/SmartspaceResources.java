/*
 * Creates the smartspace PreferenceEntry objects over one SharedPreferences, each pairing a stored
 * key with the default used when nothing has been saved.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.Collections;

/** The smartspace preference entries of the settings screen. */
public final class SmartspaceResources {
  public final PreferenceEntry smartspaceCalendarEnable;
  public final PreferenceEntry smartspaceWeatherEnable;
  public final PreferenceEntry smartspaceEventsOnDock;
  public final PreferenceEntry smartspaceCalendarKey;
  public final PreferenceEntry smartspaceTimeOnDate;
  public final PreferenceEntry smartspaceTimeOnSecondaryLine;
  public final PreferenceEntry smartspaceCalendarKeys;
  public final PreferenceEntry smartspaceWeatherLocationAuto;
  public final PreferenceEntry smartspaceWeatherLocation;
  public final PreferenceEntry smartspaceWeatherUnit;

  /**
   * Every entry shares prefs. Renaming a key here means values saved under the old key are no
   * longer found.
   */
  public SmartspaceResources(SharedPreferences prefs) {
    // The display toggles all default to false, so each feature stays off until the user turns it
    // on.
    smartspaceCalendarEnable = new PreferenceEntry(prefs, "pref_smartspace_show_events", false);
    smartspaceWeatherEnable = new PreferenceEntry(prefs, "pref_smartspace_show_weather", false);
    smartspaceEventsOnDock = new PreferenceEntry(prefs, "pref_show_smartspace_in_dock", false);
    smartspaceCalendarKey = new PreferenceEntry(prefs, "pref_smartspace_calendar_app", "");
    smartspaceTimeOnDate = new PreferenceEntry(prefs, "pref_smartspace_time_on_date", false);
    smartspaceTimeOnSecondaryLine = new PreferenceEntry(prefs, "pref_smartspace_time_on_secondary_line", false);
    // This default is an empty, immutable set rather than a single value.
    smartspaceCalendarKeys = new PreferenceEntry(prefs, "pref_smartspace_calendars", Collections.emptySet());
    // Automatic weather location defaults to off.
    smartspaceWeatherLocationAuto = new PreferenceEntry(prefs, "pref_weather_location_auto", false);
    smartspaceWeatherLocation = new PreferenceEntry(prefs, "pref_weather_owm_location", "");
    // The temperature unit defaults to the stored value use_celsius.
    smartspaceWeatherUnit = new PreferenceEntry(prefs, "pref_temperature_unit", "use_celsius");
  }
}
