package com.android.launcher3;

/** Marks the secondary executor. */
public @interface SecondaryExecutorQualifier {}
