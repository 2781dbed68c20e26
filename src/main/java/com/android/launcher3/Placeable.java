/*
 * Immutable width and height, in pixels, of a measured child placed through PlacementScope.
 */
package com.android.launcher3;

/** A measured child of fixed pixel size, ready to be placed. */
public class Placeable {
  public final int width;
  public final int height;

  public Placeable(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
