package com.android.launcher3;

import static org.junit.Assert.*;

import org.junit.Test;

public class NestedScrollChildTest {
  @Test
  public void reportsBoundsToTheNearestObserver() {
    BoundsObserverNode observer = new BoundsObserverNode();
    NestedScrollChild child = new NestedScrollChild();
    ModifierNode between = new ModifierNode() {};
    between.parent = observer;
    child.parent = between;
    child.isAttached = true;
    Coordinates live = new Coordinates(child);
    child.onPositioned(live);
    assertSame(live, observer.bounds);
    // Coordinates of a detached node are reported as null.
    child.onPositioned(new Coordinates(new NestedScrollChild()));
    assertNull(observer.bounds);
  }

  @Test
  public void detachedNodeReportsNothing() {
    BoundsObserverNode observer = new BoundsObserverNode();
    NestedScrollChild child = new NestedScrollChild();
    child.parent = observer;
    child.isAttached = false;
    Coordinates coordinates = new Coordinates(observer);
    child.onPositioned(coordinates);
    assertNull(observer.bounds);
    assertSame(coordinates, child.boundParent);
  }
}
