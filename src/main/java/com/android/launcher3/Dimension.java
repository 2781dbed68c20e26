/*
 * A fixed dp value that can serve as a CornerSize.
 */
package com.android.launcher3;

/** Immutable size in dp. */
public final class Dimension implements CornerSize {
  public final float value;

  public Dimension(float value) {
    this.value = value;
  }
}
