/*
 * Rebuilds SavedState objects from a Parcel, with or without a class loader, and allocates typed
 * arrays.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds saved states from a Parcel; kind 12, the only kind, is SavedState. */
public final class StateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
  public StateCreator(int kind) {
  }

  @Override
  public SavedState createFromParcel(Parcel in, ClassLoader loader) {
    return new SavedState(in, loader);
  }

  @Override
  public SavedState createFromParcel(Parcel in) {
    // The overload without a loader passes null as the class loader.
    return new SavedState(in, null);
  }

  @Override
  public SavedState[] newArray(int size) {
    // Returns an array of nulls with the requested length.
    return new SavedState[size];
  }
}
