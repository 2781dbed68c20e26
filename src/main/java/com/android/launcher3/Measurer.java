package com.android.launcher3;

/** Measures content for a motion. */
public interface Measurer {
}
