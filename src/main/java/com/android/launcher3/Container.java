/*
 * Stores the DoubleTapHandler as an Object, so users cast it back.
 */
package com.android.launcher3;

/** Gesture listener owning the double-tap handler. */
public class Container {
  public final Object holder;

  public Container(DoubleTapHandler holder) {
    this.holder = holder;
  }
}
