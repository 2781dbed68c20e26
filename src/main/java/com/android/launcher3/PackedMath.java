/*
 * Static helper that packs two floats into one long.
 */
package com.android.launcher3;

/** Packs two floats into one long, the first in the high 32 bits. */
public final class PackedMath {
  private PackedMath() {}

  public static long packFloats(float a, float b) {
    // Masking b keeps its sign bit out of the high half; (1f, 0f) packs to 0x3F80000000000000.
    return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
  }
}
