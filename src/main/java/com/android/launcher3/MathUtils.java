/*
 * A sizing helper for HashMap's default load factor of 0.75.
 */
package com.android.launcher3;

/** Math helpers. */
public final class MathUtils {
  /** A HashMap capacity that holds expectedSize entries without resizing. */
  public static int capacityFor(int expectedSize) {
    // For 12, this gives 12 / 0.75 + 1 = 17, and since 17 × 0.75 = 12.75 is at least 12, no resize
    // occurs.
    return (int) (expectedSize / 0.75f + 1);
  }
}
