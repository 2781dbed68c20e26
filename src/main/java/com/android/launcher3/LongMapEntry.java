package com.android.launcher3;

/** One entry (long key, value) of a long-keyed map. */
public interface LongMapEntry {
}
