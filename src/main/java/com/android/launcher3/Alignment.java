/*
 * Linear interpolation rounded to an int: lerp(0.25f, 0, 10) gives 0 + round(2.5) = 3.
 */
package com.android.launcher3;

/** Interpolation between positions. */
public final class Alignment {
  private Alignment() {}

  public static int lerp(float fraction, int start, int stop) {
    return start + Math.round((stop - start) * fraction);
  }
}
