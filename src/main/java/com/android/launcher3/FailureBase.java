package com.android.launcher3;

/** Base of failure outcomes. */
public abstract class FailureBase {
}
