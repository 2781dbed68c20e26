/*
 * Holds the DoubleTapHandler that carries out the chosen two-finger double-tap action.
 */
package com.android.launcher3;

/** Runs the two-finger double-tap action chosen in the settings. */
public class TwoFingerTapHandler {
  public final DoubleTapHandler wrapper;

  public TwoFingerTapHandler(DoubleTapHandler wrapper) {
    this.wrapper = wrapper;
  }
}
