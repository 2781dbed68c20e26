/*
 * Pairs a priority with slot values; the array is kept by reference, so later writes show through.
 */
package com.android.launcher3;

/** A snapshot of slot values with a priority. */
public class SlotSnapshot {
  public final int priority;
  public final int[] values;

  public SlotSnapshot(int priority, int[] values) {
    this.priority = priority;
    this.values = values;
  }
}
