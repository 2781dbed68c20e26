/*
 * Checks that static tables and constants start with their expected values, and that a set from
 * IntArraySets finds the very array that was added to it.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.Set;
import org.junit.Test;

public class EventKeysTest {
  @Test
  public void tablesInitialiseWithTheirValues() {
    assertSame(Priority.HIGH, EventKeys.firstKey.value);
    assertSame(Level.WARN, EventKeys.fifthKey.value);
    assertSame(Category.GENERAL, EventKeys.sixthKey.value);
    assertEquals("Launcher.Data", LogTags.DATA_TAG);
    assertEquals(0, FlowDefaults.DEFAULT_VALUE);
    Set<int[]> set = IntArraySets.createIntArraySet();
    int[] a = {1, 2};
    set.add(a);
    assertTrue(set.contains(a));
  }
}
