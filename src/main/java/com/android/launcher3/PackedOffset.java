/*
 * Static clamp helper.
 */
package com.android.launcher3;

/** Keeps a stored percentage inside its allowed range. */
public final class PackedOffset {
  private PackedOffset() {}

  public static int normalize(int value, int min, int max) {
    // Clamps to [min, max]: with 0..100, the value 150 gives 100 and -5 gives 0.
    return Math.max(min, Math.min(max, value));
  }
}
