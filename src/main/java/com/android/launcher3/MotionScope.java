package com.android.launcher3;

/** Context of a running motion. */
public interface MotionScope {
}
