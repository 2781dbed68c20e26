package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.LinkedHashMap;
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
  private final SharedPreferences stored = prefs.prefs;

  @Test
  public void gettersReturnStoredValueOrDefault() {
    assertTrue(prefs.isDockEnabled());
    assertEquals(1f, prefs.getAnimationSpeed(), 0);
    assertEquals(ImmersiveMode.DISABLED, prefs.getImmersiveMode());
    stored.edit().putBoolean("pages_enable_dock", false).putString("pref_animation_speed", "slow")
        .putString("status_navigation_bars", "sb_only").commit();
    assertFalse(prefs.isDockEnabled());
    assertEquals(2f, prefs.getAnimationSpeed(), 0);
    assertEquals(ImmersiveMode.HIDE_NAVIGATION_BAR, prefs.getImmersiveMode());
  }

  @Test
  public void unsupportedValuesAreRemovedAndTheDefaultReturned() {
    shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso("de");
    Map<String, Supplier<Object>> getters = new LinkedHashMap<>();
    getters.put("pref_animation_speed", () -> prefs.getAnimationSpeed());
    getters.put("page_indicator_style", prefs::getPageIndicatorStyle);
    getters.put("status_navigation_bars", prefs::getImmersiveMode);
    getters.put("pref_lock_screen_mode", prefs::getLockScreenMode);
    getters.put("pref_temperature_unit", prefs::getTemperatureUnit);
    getters.put("status_bar_icon_color", prefs::getStatusBarIconColor);
    getters.put("pref_override_icon_shape", prefs::getIconShape);
    for (Map.Entry<String, Supplier<Object>> getter : getters.entrySet()) {
      Object byDefault = getter.getValue().get();
      stored.edit().putString(getter.getKey(), "bogus").commit();
      assertEquals(byDefault, getter.getValue().get());
      assertFalse(getter.getKey(), stored.contains(getter.getKey()));
    }
  }

  @Test
  public void countsKeepTheFirstDefault() {
    assertEquals(5, prefs.getDesktopColumns(5));
    assertEquals(5, prefs.getDesktopColumns(7));
    assertEquals(6, prefs.getDrawerColumns(6));
    assertEquals(6, prefs.getDrawerColumns(3));
    assertEquals(4, prefs.getHotseatColumns(4));
    assertEquals(4, prefs.getHotseatColumns(9));
  }

  @Test
  public void oldDockHeightToggleIsMigrated() {
    stored.edit().putBoolean("dock_height_toggle", false).putInt("dock_height", 80).commit();
    new LauncherPrefs(app);
    assertFalse(stored.contains("dock_height_toggle") || stored.contains("dock_height"));
    stored.edit().putBoolean("dock_height_toggle", true).putInt("dock_height", 80).commit();
    new LauncherPrefs(app);
    assertEquals("{dock_height=80}", stored.getAll().toString());
  }

  @Test
  public void iconScalesAreBoundedByIconographySizes() {
    assertEquals(1f, prefs.getIconScale(), 0);
    stored.edit().putInt("pref_custom_icon_size", 400).putInt("pref_custom_dock_icon_size", 10)
        .putInt("pref_custom_workspace_icon_size", 120).commit();
    assertEquals(1.5f, prefs.getIconScale(), 0);
    assertEquals(0.5f, prefs.getDockIconScale(), 0);
    assertEquals(1.2f, prefs.getWorkspaceIconScale(), 0.0001f);
  }

  @Test
  public void temperatureDefaultFollowsTheNetworkCountry() {
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    shadowOf(telephony).setNetworkCountryIso("us");
    assertEquals(TemperatureUnit.FAHRENHEIT, prefs.getTemperatureUnit());
    shadowOf(telephony).setNetworkCountryIso("de");
    assertEquals(TemperatureUnit.CELSIUS, prefs.getTemperatureUnit());
    stored.edit().putString("pref_temperature_unit", "use_kelvin").commit();
    assertEquals(TemperatureUnit.KELVIN, prefs.getTemperatureUnit());
  }
}
