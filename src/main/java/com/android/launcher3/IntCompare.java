package com.android.launcher3;

/** Long equality. */
public final class IntCompare {
  private IntCompare() {}

  public static boolean isEqual(long a, long b) {
    return a == b;
  }
}
