/*
 * Walks a LinkedEntryMap holding keys 0 to 4 through TreeIterator, forward with iterator(false)
 * and backward with iterator(true). It checks that entries removed while a walk is under way are
 * skipped and that the walk ends correctly.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TreeIteratorTest {
  private final LinkedEntryMap map = new LinkedEntryMap();

  public TreeIteratorTest() {
    // Each test gets a new map with v0 to v4 under keys 0 to 4.
    for (int i = 0; i < 5; i++) map.put(i, "v" + i);
  }

  private static List<Object> keys(TreeIterator it) {
    List<Object> out = new ArrayList<>();
    while (it.hasNext()) {
      out.add(((MapEntry) it.next()).key);
    }
    return out;
  }

  @Test
  public void walksFirstToLastInclusive() {
    assertEquals(List.of(0, 1, 2, 3, 4), keys(map.iterator(false)));
    assertEquals(List.of(4, 3, 2, 1, 0), keys(map.iterator(true)));
  }

  @Test
  public void removalsDuringWalk() {
    TreeIterator it = map.iterator(false);
    it.next();
    // After next returns 0, removing 1 and 4 leaves only 2 and 3 to visit.
    map.remove(1);
    map.remove(4);
    assertEquals(List.of(2, 3), keys(it));

    TreeIterator back = map.iterator(true);
    // The map now holds 0, 2 and 3; the backward walk has returned 3, and with 0 removed only 2
    // remains.
    back.next();
    map.remove(0);
    assertEquals(List.of(2), keys(back));

    map.remove(3);
    TreeIterator single = map.iterator(false);
    // Only key 2 is left, and remove returns its value. An iterator created before that removal
    // then has nothing to return.
    assertEquals("v2", map.remove(2));
    assertFalse(single.hasNext());
  }
}
