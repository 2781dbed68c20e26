/*
 * A static helper wrapping ==, usable where an equality function is expected.
 */
package com.android.launcher3;

/** Int equality. */
public final class IntCheck {
  private IntCheck() {}

  public static boolean isEqual(int a, int b) {
    return a == b;
  }
}
