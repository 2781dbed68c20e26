/*
 * Holds a constant title reference that points at a string resource id.
 */
package com.android.launcher3;

import projekt.launcher.R;

/** Fixed dialog titles: DEFAULT is the string resource of the weather location dialog title. */
public final class DialogStyles {
  public static final Object DEFAULT = R.string.weather_provider_owm_title;
}
