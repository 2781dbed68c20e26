/*
 * NaN marks unset float fields, and 0 or null marks the others.
 */
package com.android.launcher3;

/** The base text style with every property unset. */
public final class BaseTextStyle {
  public static final TextStyle DEFAULT = new TextStyle(0L, Float.NaN, 0, null, Float.NaN, Float.NaN);
}
