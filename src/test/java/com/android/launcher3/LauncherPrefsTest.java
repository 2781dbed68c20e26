/*
 * Checks LauncherPrefs against the SharedPreferences it holds. Each getter returns the stored
 * value or its default, and a stored value the getter does not accept is deleted. The first
 * default passed to a count getter sticks. An old dock height toggle is migrated when the prefs
 * are built. Icon scales are clamped. The temperature default depends on the network country.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherPrefsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final LauncherPrefs prefs = new LauncherPrefs(app);
  /**
   * Writes go straight into the same preferences the getters read.
   */
  private final SharedPreferences stored = prefs.prefs;

  @Test
  public void gettersReturnStoredValueOrDefault() {
    assertEquals(1f, prefs.getAnimationSpeed(), 0);
    // The stored string "slow" maps to a speed of 2, against a default of 1.
    stored.edit().putString("pref_animation_speed", "slow").commit();
    assertEquals(2f, prefs.getAnimationSpeed(), 0);
  }

  @Test
  public void unsupportedValuesAreRemovedAndTheDefaultReturned() {
    // A fixed country keeps the temperature default the same across both reads of that getter.
    shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso("de");
    Map<String, Supplier<Object>> getters = Map.of("pref_animation_speed", prefs::getAnimationSpeed,
        "page_indicator_style", prefs::getPageIndicatorStyle,
        "status_navigation_bars", prefs::getImmersiveMode,
        "pref_lock_screen_mode", prefs::getLockScreenMode,
        "pref_temperature_unit", prefs::getTemperatureUnit,
        "status_bar_icon_color", prefs::getStatusBarIconColor,
        "pref_override_icon_shape", prefs::getIconShape);
    // For each key the default is read first and an unknown string is then stored; the getter must
    // return that same default and remove the key.
    getters.forEach((key, getter) -> {
      Object byDefault = getter.get();
      stored.edit().putString(key, "bogus").commit();
      assertEquals(byDefault, getter.get());
      assertFalse(key, stored.contains(key));
    });
  }

  @Test
  public void countsKeepTheFirstDefault() {
    // The first call stores 5, so a later default of 7 is ignored; drawer and hotseat counts
    // behave the same way.
    assertEquals(5, prefs.getDesktopColumns(5));
    assertEquals(5, prefs.getDesktopColumns(7));
    assertEquals(6, prefs.getDrawerColumns(6));
    assertEquals(6, prefs.getDrawerColumns(3));
    assertEquals(4, prefs.getHotseatColumns(4));
    assertEquals(4, prefs.getHotseatColumns(9));
  }

  @Test
  public void oldDockHeightToggleIsMigrated() {
    // With the toggle off, construction removes both keys; with it on, only the toggle goes and
    // the height stays at 80.
    stored.edit().putBoolean("dock_height_toggle", false).putInt("dock_height", 80).commit();
    new LauncherPrefs(app);
    assertEquals("{}", stored.getAll().toString());
    stored.edit().putBoolean("dock_height_toggle", true).putInt("dock_height", 80).commit();
    new LauncherPrefs(app);
    assertEquals("{dock_height=80}", stored.getAll().toString());
  }

  @Test
  public void iconScalesAreBoundedByIconographySizes() {
    // With nothing stored the scale is 1; a stored 400 is clamped to 1.5 and a stored 10 to 0.5.
    assertEquals(1f, prefs.getIconScale(), 0);
    stored.edit().putInt("pref_custom_icon_size", 400).putInt("pref_custom_dock_icon_size", 10).commit();
    assertEquals(1.5f, prefs.getIconScale(), 0);
    assertEquals(0.5f, prefs.getDockIconScale(), 0);
  }

  @Test
  public void temperatureDefaultFollowsTheNetworkCountry() {
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    // "us" gives Fahrenheit and "de" gives Celsius; changing the country between reads changes the
    // answer, so the default is worked out on each call.
    shadowOf(telephony).setNetworkCountryIso("us");
    assertEquals(TemperatureUnit.FAHRENHEIT, prefs.getTemperatureUnit());
    shadowOf(telephony).setNetworkCountryIso("de");
    assertEquals(TemperatureUnit.CELSIUS, prefs.getTemperatureUnit());
  }
}
