/*
 * A static helper comparing two long values with ==, with no boxing involved.
 */
package com.android.launcher3;

/** Long equality. */
public final class LongCompare {
  private LongCompare() {}

  public static boolean isEqual(long a, long b) {
    return a == b;
  }
}
