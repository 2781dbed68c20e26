/*
 * Backs a long-keyed map with a LinkedHashMap of boxed keys, so iteration follows first insertion
 * and putting an existing key again keeps its place. getSnapshot and entrySet build fresh
 * collections on each call, so later puts do not show in them, though the value objects themselves
 * are shared.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The program's LongKeyedMap: values under long keys, in insertion order. */
public class LongMap implements LongKeyedMap {
  private final Map<Long, Object> values = new LinkedHashMap<>();

  public void put(long key, Object value) {
    values.put(key, value);
  }

  @Override
  public LongMapEntry getEntry(long key) {
    // Returns null only when the key is absent; a present key holding a null value still yields an
    // Entry, whereas valueAt returns null in both cases.
    return containsKey(key) ? new Entry(key, values.get(key)) : null;
  }

  @Override
  public boolean containsKey(long key) {
    return values.containsKey(key);
  }

  @Override
  public Object valueAt(long key) {
    return values.get(key);
  }

  /** A copy of the current keys and values. */
  @Override
  public Object getSnapshot() {
    return new LinkedHashMap<>(values);
  }

  @Override
  public long getCount() {
    return values.size();
  }

  @Override
  public boolean isEmpty() {
    return values.isEmpty();
  }

  @Override
  public LongEntrySet entrySet() {
    Entries entries = new Entries();
    for (Map.Entry<Long, Object> e : values.entrySet()) {
      entries.add(new Entry(e.getKey(), e.getValue()));
    }
    return entries;
  }

  /** One key and its value. */
  public static final class Entry implements LongMapEntry {
    public final long key;
    public final Object value;

    Entry(long key, Object value) {
      this.key = key;
      this.value = value;
    }
  }

  /** The entries in insertion order. */
  public static final class Entries extends ArrayList<LongMapEntry> implements LongEntrySet {}
}
