package com.android.launcher3;

/** The entries of a long-keyed map. */
public interface LongEntrySet {
}
