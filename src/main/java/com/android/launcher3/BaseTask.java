package com.android.launcher3;

/** Base task type. */
public interface BaseTask {
}
