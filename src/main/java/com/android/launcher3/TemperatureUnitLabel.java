/*
 * Wraps a unit's display text; toString returns it, so the label can be shown directly.
 */
package com.android.launcher3;

/** The display label of one temperature unit. */
public final class TemperatureUnitLabel {
  public final String name;

  public TemperatureUnitLabel(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
