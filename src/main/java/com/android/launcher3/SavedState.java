/*
 * Parcelable view state that carries a selected index and an enabled flag on top of the parent's
 * saved state.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseSavedState {
    public int            selectedIndex;
    public boolean        enabled;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Read in the same order writeToParcel writes them, after the parent's data. The boolean
        // travels as an int, where any nonzero value means true.
        selectedIndex = in.readInt();
        enabled = in.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(selectedIndex);
        out.writeInt(enabled ? 1 : 0);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(12);
}
