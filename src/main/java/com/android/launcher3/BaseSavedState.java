/*
 * Thin subclass of AbsSavedState; the Parcel constructor takes the class loader used to restore
 * the parent state.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** View saved state that carries the parent's state, read and written before its own. */
public class BaseSavedState extends AbsSavedState {
  public BaseSavedState(Parcelable superState) {
    super(superState);
  }

  public BaseSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
  }
}
