package com.android.launcher3;

/** One member of a ComponentGroup. */
public interface Component {
}
