package com.android.launcher3;

/** Schedules work. */
public interface Scheduler {
}
