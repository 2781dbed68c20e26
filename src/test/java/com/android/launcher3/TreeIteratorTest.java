package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TreeIteratorTest {
  private final MapEntry[] e = new MapEntry[5];

  public TreeIteratorTest() {
    for (int i = 0; i < e.length; i++) {
      e[i] = new MapEntry(i, "v" + i);
      if (i > 0) {
        e[i].previous = e[i - 1];
        e[i - 1].next = e[i];
      }
    }
  }

  private static List<Object> keys(TreeIterator it) {
    List<Object> out = new ArrayList<>();
    while (it.hasNext()) {
      out.add(((MapEntry) it.next()).key);
    }
    return out;
  }

  /** Unlinks n from the chain after telling the iterator, as the map does. */
  private void remove(TreeIterator it, MapEntry n) {
    it.removeNode(n);
    if (n.previous != null) n.previous.next = n.next;
    if (n.next != null) n.next.previous = n.previous;
  }

  @Test
  public void walksFirstToLastInclusive() {
    assertEquals(List.of(1, 2, 3), keys(new TreeIterator(e[1], e[3], 0)));
    assertEquals(List.of(3, 2, 1), keys(new TreeIterator(e[3], e[1], 1)));
  }

  @Test
  public void removalsDuringWalk() {
    TreeIterator it = new TreeIterator(e[0], e[3], 0);
    it.next();
    remove(it, e[1]);
    remove(it, e[3]);
    assertEquals(List.of(2), keys(it));

    TreeIterator back = new TreeIterator(e[4], e[0], 1);
    back.next();
    remove(back, e[0]);
    assertEquals(List.of(2), keys(back));

    TreeIterator single = new TreeIterator(e[4], e[4], 0);
    remove(single, e[4]);
    assertFalse(single.hasNext());
  }
}
