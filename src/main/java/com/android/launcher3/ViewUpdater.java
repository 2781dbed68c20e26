/*
 * Copies every key and value of an update array into the task state's map, overwriting entries
 * that have the same id.
 */
package com.android.launcher3;

import android.util.LongSparseArray;

/** Applies id-keyed updates to a TaskState. */
public final class ViewUpdater {
  private ViewUpdater() {}

  public static void update(TaskState state, LongSparseArray updates) {
    for (int i = 0; i < updates.size(); i++) state.states.put(updates.keyAt(i), updates.valueAt(i));
  }
}
