/*
 * Binds one SharedPreferences key to a default. Reads fall back to the default, and writes pick
 * the typed put from the value's class.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.Set;

/** One preference: its key and default value in a SharedPreferences. */
public class PreferenceEntry implements ObservedValue {
  public final SharedPreferences prefs;
  public final String key;
  public final Object defaultValue;

  public PreferenceEntry(SharedPreferences prefs, String key, Object defaultValue) {
    this.prefs = prefs;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  /** The stored value, or the default when none is stored. */
  @Override
  public Object getValue() {
    // getAll reads the whole map; a missing key yields the default.
    Object value = prefs.getAll().get(key);
    return value != null ? value : defaultValue;
  }

  public void setValue(Object value) {
    SharedPreferences.Editor editor = prefs.edit();
    // Boolean and Set values go to their typed setters; any other value is cast to String, so an
    // Integer throws ClassCastException.
    if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Set) {
      editor.putStringSet(key, (Set<String>) value);
    } else {
      editor.putString(key, (String) value);
    }
    // apply updates memory at once and writes to disk asynchronously.
    editor.apply();
  }
}
