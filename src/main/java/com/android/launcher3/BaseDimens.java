/*
 * Constant holder; iconScale is 1, so scaling a size by it leaves the size unchanged.
 */
package com.android.launcher3;

/** Base icon dimensions; set in a static block, so reading one initialises this class. */
public final class BaseDimens {
  private BaseDimens() {}

  public static final float iconScale;

  static {
    iconScale = 1f;
  }
}
