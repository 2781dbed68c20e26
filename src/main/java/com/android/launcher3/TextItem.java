/*
 * Settings row bound to a text preference; flag and defaults are not stored.
 */
package com.android.launcher3;

/** A row bound to a String preference. */
public final class TextItem implements SmartspaceItem {
  public final PreferenceEntry pref;
  public final String title;
  public final String summary;

  public TextItem(PreferenceEntry pref, String title, String summary, boolean flag, int defaults) {
    this.pref = pref;
    this.title = title;
    this.summary = summary;
  }
}
