/*
 * Abstract hook that subclasses implement to adjust their own position for one entry.
 */
package com.android.launcher3;

/** Told just before an entry is unlinked, so a live iterator can step past it. */
public abstract class EntryRemovalListener {
  public abstract void removeNode(MapEntry entry);
}
