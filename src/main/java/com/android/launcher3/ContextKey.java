package com.android.launcher3;

/** Identity key of a context element. */
public interface ContextKey {
}
