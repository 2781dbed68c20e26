/*
 * Alignment helper with one static method.
 */
package com.android.launcher3;

/** Alignment offsets. */
public final class Offsets {
  private Offsets() {}

  /** halfSpace moved by bias (-1 start, 0 centre, 1 end), rounded; mask has no effect. */
  public static int alignOffset(int mask, float bias, float halfSpace) {
    // Example: with halfSpace 10, bias -1 gives 0, bias 0 gives 10 and bias 1 gives 20.
    return Math.round(halfSpace * (1 + bias));
  }
}
