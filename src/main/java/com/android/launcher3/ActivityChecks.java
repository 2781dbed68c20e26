/*
 * Static argument guards that fail with exceptions, plus a rounding helper; the private
 * constructor keeps the class from being instantiated.
 */
package com.android.launcher3;

/** Argument guards and small numeric helpers. */
public final class ActivityChecks {
  private ActivityChecks() {}

  /**
   * Returns its argument unchanged, so the check can wrap a value inline.
   */
  public static String checkNotEmpty(String s) {
    if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    return s;
  }

  /**
   * Math.round rounds half up: 2.5f gives 3 and -2.5f gives -2.
   */
  public static int roundToInt(float value) {
    return Math.round(value);
  }

  /** Reads an int system property, or the default when it is absent; throws when out of range. */
  public static int readIntProperty(String name, int defaultValue, int min, int max) {
    String text = System.getProperty(name);
    if (text == null) return defaultValue;
    Integer value;
    try {
      value = Integer.valueOf(text);
    } catch (NumberFormatException e) {
      // Non-numeric text takes the same path as an out-of-range number, so both throw the same
      // error with the raw text.
      value = null;
    }
    // Both bounds are inclusive: with min 1 and max 10, "10" passes and "11" throws.
    if (value == null || value < min || value > max) {
      throw new IllegalStateException("System property '" + name + "' has unsupported value '" + text + "'");
    }
    return value;
  }
}
