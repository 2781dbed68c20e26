package com.android.launcher3;

/** Handle on a window's back-event dispatcher. */
public interface BackDispatcherHandle {
}
