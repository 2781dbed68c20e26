/*
 * Index lookup for an item, in the manner of List.indexOf.
 */
package com.android.launcher3;

/** Position of an item, or -1 when absent. */
public interface PositionLookup {
  int indexOf(Object o);
}
