/*
 * Keeps the last Coordinates passed to onBoundsChanged. Every instance returns the same
 * TRAVERSE_KEY object, so these nodes match one another by identity.
 */
package com.android.launcher3;

/** An ancestor node that keeps the latest bounds a child reports (null when none). */
public class BoundsObserverNode extends ModifierNode implements TraversableNode {
  public static final Object TRAVERSE_KEY = new Object();

  public Coordinates bounds;

  @Override
  public Object getTraverseKey() {
    return TRAVERSE_KEY;
  }

  public void onBoundsChanged(Coordinates coordinates) {
    bounds = coordinates;
  }
}
