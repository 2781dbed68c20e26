/*
 * Maps long ids to view state objects in one LongSparseArray, starting empty.
 */
package com.android.launcher3;

import android.util.LongSparseArray;

/** View states keyed by id. */
public class TaskState {
  public final LongSparseArray<Object> states = new LongSparseArray<>();
}
