/*
 * Immutable row data: the settings list shows the summary, or the value when there is no summary,
 * gates taps on enabled and runs onClick on a tap.
 */
package com.android.launcher3;

/** A clickable row showing a title and the current value. */
public final class WeatherItem implements SmartspaceItem {
  public final String title;
  public final String value;
  public final String summary;
  public final boolean enabled;
  public final DismissCallback onClick;

  public WeatherItem(String title, String value, String summary, boolean flag, boolean enabled,
      DismissCallback onClick, int defaults) {
    this.title = title;
    this.value = value;
    this.summary = summary;
    this.enabled = enabled;
    this.onClick = onClick;
  }
}
