package com.android.launcher3;

/** Marks the primary executor. */
public @interface PrimaryExecutorQualifier {}
