package com.android.launcher3;

/** The back callback registered with a window's back dispatcher. */
public interface BackCallbackHandle {
}
