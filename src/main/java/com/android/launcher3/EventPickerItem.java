/*
 * Immutable description of one smartspace settings row. entries is a raw Map, so its key and label
 * types are unchecked and readers must cast them. enabled and summary are kept as given.
 */
package com.android.launcher3;

import java.util.Map;

/** A multi-select row: entries maps stored key to label; the chosen keys go to pref. */
public final class EventPickerItem implements SmartspaceItem {
  public final PreferenceEntry pref;
  public final String title;
  public final String summary;
  public final boolean enabled;
  public final Map entries;

  public EventPickerItem(PreferenceEntry pref, String title, String summary, boolean enabled, Map entries) {
    this.pref = pref;
    this.title = title;
    this.summary = summary;
    this.enabled = enabled;
    this.entries = entries;
  }
}
