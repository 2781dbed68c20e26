/*
 * Splits a 64-bit value into two floats by their raw IEEE bits.
 */
package com.android.launcher3;

/** Reads the two floats of a packed long: width (or x) high, height (or y) low. */
public final class SizeUnit {
  private SizeUnit() {}

  public static float getWidth(long packed) {
    // The unsigned shift moves the high half down. 0x3F80000040000000 gives width 1.0 and height
    // 2.0.
    return Float.intBitsToFloat((int) (packed >>> 32));
  }

  public static float getHeight(long packed) {
    return Float.intBitsToFloat((int) packed);
  }
}
