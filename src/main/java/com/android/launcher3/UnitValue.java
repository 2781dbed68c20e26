/*
 * Singleton no-result marker, plus a static reader for the unit bits of a packed long.
 */
package com.android.launcher3;

/** The one "no result" value; also reads the unit bits of packed unit values. */
public final class UnitValue {
  public static final UnitValue INSTANCE = new UnitValue();

  private UnitValue() {}

  /** The unit-type bits of a packed value (1L << 32 is sp); the low float is the amount. */
  public static long getUnit(long packed) {
    // Keeps bits 32 to 39 only: 0x13F800000 gives 1L << 32 (sp), and the amount bits (1.0f) are
    // dropped.
    return packed & 0xFF00000000L;
  }
}
