/*
 * Checks that NestedScrollChild always keeps its latest coordinates, but reports them to the
 * nearest BoundsObserverNode up its parent chain only while it is attached.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import org.junit.Test;

public class NestedScrollChildTest {
  @Test
  public void reportsBoundsToTheNearestObserverWhileAttached() {
    BoundsObserverNode observer = new BoundsObserverNode();
    NestedScrollChild child = new NestedScrollChild();
    ModifierNode between = new ModifierNode() {};
    // A plain node sits between child and observer, so the search has to walk past nodes that are
    // not observers.
    between.parent = observer;
    child.parent = between;
    Coordinates live = new Coordinates(child);
    // A detached node keeps the coordinates but reports nothing.
    child.onPositioned(live);
    assertSame(live, child.boundParent);
    assertNull(observer.bounds);
    child.isAttached = true;
    child.onPositioned(live);
    assertSame(live, observer.bounds);
    // Coordinates of a detached node are reported as null.
    child.onPositioned(new Coordinates(new NestedScrollChild()));
    assertNull(observer.bounds);
  }
}
