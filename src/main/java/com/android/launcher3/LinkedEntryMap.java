/*
 * Keeps entries in a hand-built doubly linked list and finds keys by walking from first, so a
 * lookup takes time proportional to the size. Iterators created by iterator are tracked in a
 * WeakHashMap. remove notifies every live iterator before unlinking, so an iterator can step past
 * a node that is going away. Iterators that nothing references any more drop out of the weak map
 * on their own.
 */
package com.android.launcher3;

import java.util.Map;
import java.util.WeakHashMap;

/** Doubly-linked, insertion-ordered map of MapEntry nodes whose iterators survive removals. */
public class LinkedEntryMap {
  private final Map<EntryRemovalListener, Boolean> iterators = new WeakHashMap<>();
  private MapEntry first, last;

  private MapEntry find(Object key) {
    MapEntry entry = first;
    while (entry != null && !entry.key.equals(key)) entry = entry.next;
    return entry;
  }

  public void put(Object key, Object value) {
    MapEntry entry = find(key);
    if (entry != null) {
      // An existing key keeps its place in the order; only its value is replaced.
      entry.value = value;
      return;
    }
    entry = new MapEntry(key, value);
    entry.previous = last;
    if (last == null) first = entry; else last.next = entry;
    last = entry;
  }

  /** Tells the live iterators before unlinking the entry; returns its value, or null. */
  public Object remove(Object key) {
    MapEntry entry = find(key);
    if (entry == null) return null;
    // Iterators are notified while the node's neighbours still link to it. Unlinking leaves the
    // removed node's own next and previous fields unchanged.
    for (EntryRemovalListener iterator : iterators.keySet()) iterator.removeNode(entry);
    if (entry.previous == null) first = entry.next; else entry.previous.next = entry.next;
    if (entry.next == null) last = entry.previous; else entry.next.previous = entry.previous;
    return entry.value;
  }

  /** Walks first to last, or last to first when descending. */
  public TreeIterator iterator(boolean descending) {
    TreeIterator iterator = descending ? new TreeIterator(last, first, 1) : new TreeIterator(first, last, 0);
    // Registration is what lets remove reach this iterator; the Boolean value is never read.
    iterators.put(iterator, true);
    return iterator;
  }
}
