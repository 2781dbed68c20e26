package com.android.launcher3;

/** The source of slots. */
public interface SlotProvider {}
