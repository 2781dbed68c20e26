/*
 * Wraps one private SharedPreferences file of launcher settings in typed getters and a few
 * setters, and every getter reads the stored value afresh on each call. The constructor first
 * migrates an obsolete dock height toggle. String-backed choices are mapped to enum values; an
 * unrecognized stored string is logged, its key is removed with a synchronous commit and a
 * fallback is returned, so later reads see the default. Grid-size getters persist the caller's
 * default on first read, and icon scale getters bound stored percentages by resource limits before
 * turning them into multipliers.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

import projekt.launcher.R;

/**
 * No value is cached in this object, so a change written by any other code to the same preferences
 * file shows up on the next getter call.
 */
@SuppressWarnings("PMD.ClassNamingConventions")
public final class LauncherPrefs {
    public final Application application;
    public final SharedPreferences prefs;
    /**
     * Holds the same instance as prefs, because both are assigned in one statement in the
     * constructor.
     */
    public final SharedPreferences preferences;

    public LauncherPrefs(Application application) {
        this.application = application;
        preferences = prefs = application.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
        //noinspection SpellCheckingInspection
        if (prefs.contains("dock_height_toggle")) {
            final SharedPreferences.Editor editor = prefs.edit();
            // A missing toggle reads as false here, but the contains check above means the key is
            // present at this point.
            if (!prefs.getBoolean("dock_height_toggle", false)) {
                // Remove custom height if the custom height toggle was off
                editor.remove("dock_height");
            }
            // Remove the toggle we no longer use
            editor.remove("dock_height_toggle");
            // The commit is synchronous, so the migration is on disk before any getter in this
            // class reads dock settings.
            editor.commit();
        }
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Converts the stored choice to a speed multiplier. For example "fast" gives 0.5f and "slow"
     * gives 2f. An unset key reads as "default" and gives 1f.
     */
    public float getAnimationSpeed() {
        final var speed = prefs.getString("pref_animation_speed", "default");
        if (speed != null) {
            switch (speed) {
                case "default" -> {
                    return 1f;
                }
                case "fast" -> {
                    return 0.5f;
                }
                case "slow" -> {
                    return 2f;
                }
            }
        }
        // A stored value such as "turbo" falls through the switch, is logged, and has its key
        // removed, so the next call returns 1f from the default without logging again.
        Log.e("Prefs", "Animation speed " + speed + " not supported");
        prefs.edit().remove("pref_animation_speed").commit();
        return 1f;
    }

    /**
     * Only "line" and "dots" are accepted. Any other stored string removes the key and yields
     * LINE, which is also the result when the key is unset.
     */
    public PageIndicatorStyle getPageIndicatorStyle() {
        final var style = prefs.getString("page_indicator_style", "line");
        if ("line".equals(style)) {
            return PageIndicatorStyle.LINE;
        } else if ("dots".equals(style)) {
            return PageIndicatorStyle.DOT;
        } else {
            Log.e("Prefs", "Page indicator style " + style + " not supported");
            prefs.edit().remove("page_indicator_style").commit();
            return PageIndicatorStyle.LINE;
        }
    }

    /**
     * Maps the stored bar choice to an immersive mode: "sb_only" gives HIDE_NAVIGATION_BAR and
     * "nav_only" gives HIDE_STATUS_BAR. Unrecognized values reset the key and yield DISABLED.
     */
    public ImmersiveMode getImmersiveMode() {
        final var mode = prefs.getString("status_navigation_bars", "show_both");
        if (mode != null) {
            switch (mode) {
                case "show_both" -> {
                    return ImmersiveMode.DISABLED;
                }
                case "hide_both" -> {
                    return ImmersiveMode.ENABLED;
                }
                case "sb_only" -> {
                    return ImmersiveMode.HIDE_NAVIGATION_BAR;
                }
                case "nav_only" -> {
                    return ImmersiveMode.HIDE_STATUS_BAR;
                }
            }
        }
        Log.e("Prefs", "Immersive mode " + mode + " not supported");
        prefs.edit().remove("status_navigation_bars").commit();
        return ImmersiveMode.DISABLED;
    }

    public String getDrawerTabs() {
        // Returns an empty string when no drawer tabs have been stored.
        return prefs.getString("drawer_tabs", "");
    }

    public void setDrawerTabs(String value) {
        // Writes synchronously with commit, so a getDrawerTabs call right after this sees the new
        // value.
        prefs.edit().putString("drawer_tabs", value).commit();
    }

    public String getDrawerFolders() {
        return prefs.getString("drawer_folders", "");
    }

    public void setDrawerFolders(String value) {
        // Stored synchronously like the drawer tabs, and read back as an empty string when unset.
        prefs.edit().putString("drawer_folders", value).commit();
    }

    /**
     * The invariant profile's drawer column count is passed as the drawer column default, and it
     * is persisted on first use like any other default.
     */
    public int getDefaultDrawerColumns() {
        // The first call stores the profile's column count through getDrawerColumns. After that
        // the stored value wins, even if the profile's count changes.
        return getDrawerColumns(Frame.getInstance().getInvariantDeviceProfile().numAllAppsColumns);
    }

    public String getAppLaunchAnimation() {
        return prefs.getString("pref_app_launch_animation", "default");
    }

    /**
     * The stored percentage, 100 by default, is passed to PackedOffset.normalize with the resource
     * minimum and maximum, then divided by 100. For example, a normalized 120 gives a scale of
     * 1.2f.
     */
    public float getDockIconScale() {
        return PackedOffset.normalize(prefs.getInt("pref_custom_dock_icon_size", 100),
                getIconographySizeMin(),
                getIconographySizeMax()) / 100f;
    }

    public float getIconScale() {
        // Same conversion as the dock scale, but for the general icon size key.
        return PackedOffset.normalize(prefs.getInt("pref_custom_icon_size", 100),
                getIconographySizeMin(),
                getIconographySizeMax()) / 100f;
    }

    public float getWorkspaceIconScale() {
        // Same conversion again, for the workspace icon size key.
        return PackedOffset.normalize(prefs.getInt("pref_custom_workspace_icon_size", 100),
                getIconographySizeMin(),
                getIconographySizeMax()) / 100f;
    }

    public boolean isDockBlurEnabled() {
        return prefs.getBoolean("pages_enable_dock_blur", false);
    }

    public int getDockBlurStrength() {
        // The strength defaults to 50 when no value is stored.
        return prefs.getInt("pages_dock_blur_strength", 50);
    }

    public boolean isAppDrawerLabelEnabled() {
        return prefs.getBoolean("pref_enable_app_drawer_label_label", true);
    }

    public boolean isAppDrawerIconShown() {
        return prefs.getBoolean("pages_show_app_drawer_icon", false);
    }

    public boolean isCloseDrawerOnPause() {
        return prefs.getBoolean("pages_close_drawer_on_pause", false);
    }

    public boolean isDrawerBlurEnabled() {
        return prefs.getBoolean("pages_enable_drawer_blur", false);
    }

    public int getDrawerBlurStrength() {
        return prefs.getInt("pages_drawer_blur_strength", 50);
    }

    public boolean isDrawerNavBarTintEnabled() {
        // True is the fallback when the platform value below cannot be read.
        var defaultValue = true;
        // The platform value is consulted only on R and later, and only when the framework defines
        // config_navBarNeedsScrim.
        if (Utilities.ATLEAST_R) {
            final var id = Resources.getSystem().getIdentifier("config_navBarNeedsScrim", "bool", "android");
            if (id != 0) {
                try {
                    // The resource ID comes from the system resources, and its value is read
                    // through a context for the "android" package.
                    final var context = application.createPackageContext("android", 0);
                    defaultValue = context.getResources().getBoolean(id);
                } catch (PackageManager.NameNotFoundException e) {
                    // The checked NameNotFoundException is rethrown unchecked through sneakyThrow,
                    // so this method declares no exception.
                    throw sneakyThrow(e);
                }
            }
        }
        // A value the user has stored always overrides the platform-derived default.
        return prefs.getBoolean("pages_enable_drawer_navbar_tint", defaultValue);
    }

    public boolean isDrawerSearchBarShown() {
        return prefs.getBoolean("pref_show_drawer_search_bar", true);
    }

    public boolean isDrawerScrollIndicatorShown() {
        return prefs.getBoolean("pages_show_drawer_scroll_indicator", true);
    }

    public boolean isDockEnabled() {
        return prefs.getBoolean("pages_enable_dock", true);
    }

    public boolean isWorkTabShown() {
        return prefs.getBoolean("pref_show_work_tab", true);
    }

    public boolean isZerothTabShown() {
        return prefs.getBoolean("pref_show_zeroth_tab", true);
    }

    public boolean isDockIconTextEnabled() {
        return prefs.getBoolean("pref_enable_dock_icon_text", false);
    }

    public boolean isDockSearchBarShown() {
        return prefs.getBoolean("pref_show_dock_search_bar", true);
    }

    public boolean isTwoRowDockEnabled() {
        return prefs.getBoolean("pages_two_row_dock", false);
    }

    public boolean isFolderIconTextEnabled() {
        return prefs.getBoolean("pref_enable_folder_icon_text", true);
    }

    public boolean isFolderIconMultipleLines() {
        return prefs.getBoolean("pref_enable_icon_multiple_lines_folder", false);
    }

    public boolean isDockShadowEnabled() {
        return prefs.getBoolean("pages_enable_dock_shadow", false);
    }

    public boolean isFolderNameShown() {
        return prefs.getBoolean("folder_show_folder_name", true);
    }

    public boolean isMinusOneEnabled() {
        return prefs.getBoolean("pref_enable_minus_one", true);
    }

    public boolean isPagePaddingEnabled() {
        return prefs.getBoolean("pref_padding_page", true);
    }

    public boolean isPredictionsShown() {
        return prefs.getBoolean("pref_show_predictions", false);
    }

    public void launchImmersiveModeCollector() {
        // Starts an ImmersiveModeCollector on the background dispatcher within the app-wide scope,
        // and returns without waiting for it.
        CoroutineLauncher.launch(AppScope.INSTANCE, AppDispatchers.BACKGROUND, null,
                new ImmersiveModeCollector(this, null), 2);
    }

    public boolean isScrollWallpaperEnabled() {
        return prefs.getBoolean("key_scroll_wallpaper", false);
    }

    public LockScreenMode getLockScreenMode() {
        // The device admin mode is both the default and the fallback. A stored string outside the
        // three known modes removes the key.
        final var mode = prefs.getString("pref_lock_screen_mode", "screen_lock_device_admin");
        if (mode != null) {
            switch (mode) {
                case "screen_lock_device_admin" -> {
                    return LockScreenMode.DEVICE_ADMIN;
                }
                case "screen_lock_accessibility" -> {
                    return LockScreenMode.ACCESSIBILITY;
                }
                case "screen_lock_rooted" -> {
                    return LockScreenMode.ROOT;
                }
            }
        }
        Log.e("Prefs", "Screen lock mode {" + mode + "} not supported");
        prefs.edit().remove("pref_lock_screen_mode").commit();
        return LockScreenMode.DEVICE_ADMIN;
    }

    public boolean isSesameLongPressEnabled() {
        return prefs.getBoolean("pref_enable_sesame_longpress", false);
    }

    public boolean isSesameSearchEnabled() {
        return prefs.getBoolean("pref_enable_sesame_search", false);
    }

    public boolean isSesameWorkspaceSearchEnabled() {
        return prefs.getBoolean("pref_enable_sesame_workspace_search", false);
    }

    public int getTextStyle() {
        // The setting is stored as a string and parsed on every call. A non-numeric stored string
        // makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(prefs.getString("pref_text_style", "0"));
    }

    public boolean isSmartspaceEnabled() {
        return prefs.getBoolean("pref_smartspace", false);
    }

    public boolean isSmartspaceEventsShown() {
        return prefs.getBoolean("pref_smartspace_show_events", false);
    }

    public boolean isSmartspaceInDock() {
        return prefs.getBoolean("pref_show_smartspace_in_dock", false);
    }

    public boolean isSmartspaceWeatherShown() {
        return prefs.getBoolean("pref_smartspace_show_weather", false);
    }

    public String getWeatherOwmLocation() {
        // Returns null when no location has been stored.
        return prefs.getString("pref_weather_owm_location", null);
    }

    public TemperatureUnit getTemperatureUnit() {
        final var telephonyManager = (TelephonyManager) SystemServiceUtils.getSystemService(application,
                TelephonyManager.class);
        // The region stays null when the telephony service is unavailable, which leads to the
        // Celsius default.
        String region = null;
        if (telephonyManager != null) {
            region = telephonyManager.getNetworkCountryIso();
            // An empty network country, such as with no cellular network, falls back to the
            // default locale's country.
            if (region != null && region.isEmpty()) region = Locale.getDefault().getCountry();
        }
        // The region-based default applies only while no unit is stored, and Fahrenheit is chosen
        // when the region matches Locale.US.getCountry(), ignoring case.
        final var unit = prefs.getString("pref_temperature_unit", Locale.US.getCountry()
                .equalsIgnoreCase(region) ? "use_fahrenheit" : "use_celsius");
        // A stored unit outside the three known names is logged and removed, and Celsius is
        // returned for that call. The next call then recomputes the region default.
        switch (unit) {
            case "use_celsius" -> {
                return TemperatureUnit.CELSIUS;
            }
            case "use_fahrenheit" -> {
                return TemperatureUnit.FAHRENHEIT;
            }
            case "use_kelvin" -> {
                return TemperatureUnit.KELVIN;
            }
            default -> {
                Log.e("Prefs", "Weather unit {" + unit + "} not supported");
                prefs.edit().remove("pref_temperature_unit").commit();
                return TemperatureUnit.CELSIUS;
            }
        }
    }

    public int getDesktopColumns(int default_value) {
        // The first call persists default_value, and later calls ignore their argument. For
        // example, getDesktopColumns(5) stores 5, and a following getDesktopColumns(4) still
        // returns 5.
        if (!prefs.contains("pref_desktop_columns"))
            prefs.edit().putInt("pref_desktop_columns", default_value).commit();
        return prefs.getInt("pref_desktop_columns", default_value);
    }

    public int getDesktopRows(int default_value) {
        // Rows follow the same persist-on-first-read rule as columns.
        if (!prefs.contains("pref_desktop_rows"))
            prefs.edit().putInt("pref_desktop_rows", default_value).commit();
        return prefs.getInt("pref_desktop_rows", default_value);
    }

    public boolean isDesktopLocked() {
        return prefs.getBoolean("pages_lock_desktop", false);
    }

    public int getDrawerColumns(int default_value) {
        // Drawer columns are persisted on the first read in the same way.
        if (!prefs.contains("pref_drawer_columns"))
            prefs.edit().putInt("pref_drawer_columns", default_value).commit();
        return prefs.getInt("pref_drawer_columns", default_value);
    }

    public int getHotseatColumns(int default_value) {
        // Hotseat columns are persisted on the first read in the same way.
        if (!prefs.contains("pref_hotseat_columns"))
            prefs.edit().putInt("pref_hotseat_columns", default_value).commit();
        return prefs.getInt("pref_hotseat_columns", default_value);
    }

    public boolean isHideLockedAppsOnRecents() {
        return prefs.getBoolean("hide_locked_apps_on_recents", false);
    }

    public boolean isAddIconToHome() {
        return prefs.getBoolean("pref_add_icon_to_home", true);
    }

    public boolean isAddIconToHomeInitialized() {
        return prefs.getBoolean("pref_add_icon_to_home_initialized", false);
    }

    public boolean isGestureHapticEnabled() {
        return prefs.getBoolean("gesture_haptic", false);
    }

    public int getHotseatPages() {
        // Defaults to a single hotseat page when unset.
        return prefs.getInt("pref_hotseat_pages", 1);
    }

    public boolean isRememberDrawerPosition() {
        return prefs.getBoolean("pages_remember_drawer_position", false);
    }

    public boolean isWorkspaceSearchBarShown() {
        return prefs.getBoolean("pref_show_workspace_search_bar", false);
    }

    public boolean isWorkspaceIconTextEnabled() {
        return prefs.getBoolean("pref_enable_workspace_icon_text", true);
    }

    public int getIconTextColor() {
        // The text color is stored as a packed ARGB int, and opaque white is the default.
        return prefs.getInt("pref_custom_icon_text_color", Color.WHITE);
    }

    public boolean isFadeOnDesktopSwipe() {
        return prefs.getBoolean("pref_fade_on_desktop_swipe", false);
    }

    public StatusBarIconColor getStatusBarIconColor() {
        // "status_bar_auto" is both the default and the string that maps to DEFAULT. Unrecognized
        // values reset the key.
        final var color = prefs.getString("status_bar_icon_color", "status_bar_auto");
        if (color != null) {
            switch (color) {
                case "status_bar_light" -> {
                    return StatusBarIconColor.LIGHT;
                }
                case "status_bar_dark" -> {
                    return StatusBarIconColor.DARK;
                }
                case "status_bar_auto" -> {
                    return StatusBarIconColor.DEFAULT;
                }
            }
        }
        Log.e("Prefs", "System bar color " + color + " not supported");
        prefs.edit().remove("status_bar_icon_color").commit();
        return StatusBarIconColor.DEFAULT;
    }

    public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Listeners fire for changes to any key in this file, including the resets that the
        // getters here perform.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public String getDefaultIconShape() {
        // Uses the framework's config_icon_mask string when it exists. Otherwise it uses the
        // launcher's own round shape path.
        final var id = application.getResources().getIdentifier("config_icon_mask", "string", "android");
        return application.getString(id != 0 ? id : R.string.round_icon_shape_path);
    }

    public String getIconPack() {
        return prefs.getString("pref_icon_pack", "");
    }

    public String getIconShape() {
        // The default is computed on every call, because it is also the fallback when the stored
        // shape is rejected.
        final var defaultShape = getDefaultIconShape();
        final var shape = prefs.getString("pref_override_icon_shape", defaultShape);
        final var shapes = application.getResources().getStringArray(R.array.icon_shape_override_paths_values);
        // A stored shape that is not in the allowed values array is removed. If the default itself
        // is not in the array, the removal does nothing and the default is still returned.
        if (ArrayUtils.indexOf(shapes, shape) == -1) {
            prefs.edit().remove("pref_override_icon_shape").commit();
            return defaultShape;
        } else return shape;
    }

    public int getIconographySizeMin() {
        // The lower bound for the icon size percentages used by the scale getters.
        return application.getResources().getInteger(R.integer.iconography_size_min);
    }

    public int getIconographySizeMax() {
        // The upper bound for those same percentages.
        return application.getResources().getInteger(R.integer.iconography_size_max);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception is thrown
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(e)",
        // which tells the compiler that the branch ends there.
        throw (T) thrown;
    }
}
