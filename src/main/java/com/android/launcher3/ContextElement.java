package com.android.launcher3;

/** One element of a TaskContext, found by its ContextKey. */
public interface ContextElement {
}
