/*
 * Keeps items in insertion order without duplicates; addItem compares with equals against every
 * stored item before adding.
 */
package com.android.launcher3;

import java.util.ArrayList;

/** The frame's store of the items the drawer shows, so they can be found again later. */
public class AppDataSink {
  public final ArrayList<Object> items = new ArrayList<>();

  public void addItem(Object item, boolean notify) {
    if (!items.contains(item)) items.add(item);
  }
}
