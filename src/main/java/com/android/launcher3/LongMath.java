/*
 * A narrowing cast that keeps only the low 32 bits: 4294967297L becomes 1.
 */
package com.android.launcher3;

/** Long to int conversion. */
public final class LongMath {
  private LongMath() {}

  public static int toInt(long value) {
    return (int) value;
  }
}
