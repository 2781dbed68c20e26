/*
 * Static adapter that returns a PreferenceEntry unchanged as its ObservedValue view.
 */
package com.android.launcher3;

/** Observes preference entries while composing. */
public final class PreferenceObserver {
  /** The entry itself: its getValue reads the current stored value on every pass. */
  public static ObservedValue observe(PreferenceEntry pref, DrawOp drawOp) {
    return pref;
  }
}
