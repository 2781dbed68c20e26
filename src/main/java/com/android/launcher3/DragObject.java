/*
 * Both references are final and set at construction, but the source collection itself can still
 * change.
 */
package com.android.launcher3;

import java.util.Collection;

/** The dragged item and the collection it was dragged from. */
public class DragObject {
  public final Collection<?> source;
  public final Object item;

  public DragObject(Collection<?> source, Object item) {
    this.source = source;
    this.item = item;
  }
}
