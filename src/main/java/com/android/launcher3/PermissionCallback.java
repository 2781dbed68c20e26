/*
 * Handles the answer to the calendar permission request. It stores true in the preference or shows
 * the rationale.
 */
package com.android.launcher3;

/** Calendar permission result: turns events on when granted, else asks for the rationale. */
public final class PermissionCallback implements Callback {
  public final PreferenceEntry pref;
  public final Callback rationaleSetter;

  public PermissionCallback(PreferenceEntry pref, Callback rationaleSetter, int id) {
    this.pref = pref;
    this.rationaleSetter = rationaleSetter;
  }

  @Override
  public Object invoke(Object granted) {
    // granted must be a Boolean; null would throw NullPointerException when unboxed.
    if ((Boolean) granted) {
      pref.setValue(Boolean.TRUE);
    } else {
      rationaleSetter.invoke(Boolean.TRUE);
    }
    // Returns UnitValue.INSTANCE whichever branch ran.
    return UnitValue.INSTANCE;
  }
}
