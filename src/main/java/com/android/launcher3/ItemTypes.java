/*
 * Keeps a reference to a BaseAdapter and offers a static bit-mask test.
 */
package com.android.launcher3;

import android.widget.BaseAdapter;

/** Holds the drawer view's adapter, and tests row-type flags. */
public class ItemTypes {
  public final BaseAdapter adapter;

  public ItemTypes(BaseAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * True when any bit of mask is set in type: 6 with mask 2 gives true, 6 with mask 1 gives false.
   */
  public static boolean hasFlag(int type, int mask) {
    return (type & mask) != 0;
  }
}
