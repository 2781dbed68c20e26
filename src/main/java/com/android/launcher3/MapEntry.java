/*
 * The node type of LinkedEntryMap: key is fixed, put overwrites value in place, and the links are
 * null at either end of the list.
 */
package com.android.launcher3;

/** Node of a doubly-linked, insertion-ordered map. */
public class MapEntry {
  public final Object key;
  public Object value;
  public MapEntry next;
  public MapEntry previous;

  public MapEntry(Object key, Object value) {
    this.key = key;
    this.value = value;
  }
}
