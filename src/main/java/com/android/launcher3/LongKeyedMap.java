/*
 * Query interface for a map keyed by primitive longs, exposing entries, size, emptiness and a
 * snapshot.
 */
package com.android.launcher3;

public interface LongKeyedMap {
    LongMapEntry getEntry(long key);

    boolean containsKey(long key);

    Object valueAt(long key);

    Object getSnapshot();

    long getCount();

    boolean isEmpty();

    LongEntrySet entrySet();
}
