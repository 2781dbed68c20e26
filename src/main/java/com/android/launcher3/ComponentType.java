package com.android.launcher3;

/** Kind of a component group. */
public interface ComponentType {
}
