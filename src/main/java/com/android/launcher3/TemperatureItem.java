/*
 * Settings row for choosing among labelled values; it holds the preference, title, summary format,
 * enabled state and the value-to-label map.
 */
package com.android.launcher3;

import java.util.Map;

/** A single-choice row: entries maps a stored unit value to its label; the choice goes to pref. */
public final class TemperatureItem implements SmartspaceItem {
  public final PreferenceEntry pref;
  public final String title;
  public final String summaryFormat;
  public final boolean enabled;
  public final Map entries;

  /**
   * Only pref, title, summaryFormat, enabled and entries are kept; flagA, flagB, extra and
   * defaults are not stored.
   */
  public TemperatureItem(PreferenceEntry pref, String title, String summaryFormat, boolean flagA,
      boolean enabled, boolean flagB, Object extra, Map entries, int defaults) {
    this.pref = pref;
    this.title = title;
    this.summaryFormat = summaryFormat;
    this.enabled = enabled;
    this.entries = entries;
  }
}
