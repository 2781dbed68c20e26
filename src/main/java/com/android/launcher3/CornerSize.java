package com.android.launcher3;

/** Size of one rounded corner. */
public interface CornerSize {
}
