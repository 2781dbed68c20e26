/*
 * Checks that OrderedSlots compares by its snapshot's priority and prints at most nine slot
 * values, followed by the snapshot.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import org.junit.Test;

public class OrderedSlotsTest {
  @Test
  public void ordersBySnapshotPriorityAndPrintsNineValues() {
    OrderedSlots slots = new OrderedSlots(new SlotProvider() {});
    assertEquals("[ ] null", slots.toString());
    slots.snapshot = new SlotSnapshot(5, new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    // Priority 5 against 3 gives 2.
    assertEquals(2, slots.compareTo(new SlotSnapshot(3, new int[0])));
    assertEquals("[ 1 2 3 4 5 6 7 8 9 ] " + slots.snapshot, slots.toString());
  }
}
