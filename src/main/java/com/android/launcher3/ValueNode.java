package com.android.launcher3;

/** A resolved value node. */
public interface ValueNode {}
