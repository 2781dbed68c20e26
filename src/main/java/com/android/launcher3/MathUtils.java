package com.android.launcher3;

/** Math helpers. */
public final class MathUtils {
  /** A HashMap capacity that holds expectedSize entries without resizing. */
  public static int capacityFor(int expectedSize) {
    if (expectedSize < 3) {
      return expectedSize + 1;
    }
    return expectedSize < 1 << 30 ? (int) (expectedSize / 0.75f + 1) : Integer.MAX_VALUE;
  }
}
