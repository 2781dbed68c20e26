package com.android.launcher3;

/** One row of a settings category. */
public interface SmartspaceItem {
}
