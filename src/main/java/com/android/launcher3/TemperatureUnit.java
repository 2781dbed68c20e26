/*
 * The three units a weather display can use.
 */
package com.android.launcher3;

/** The unit the weather shows. */
public enum TemperatureUnit {
  CELSIUS, FAHRENHEIT, KELVIN
}
