/*
 * Mutable flag holder; the flag starts false until some code sets it.
 */
package com.android.launcher3;

/** The home screen pages; dragInProgress is true while an item is dragged. */
public class Workspace {
  public boolean dragInProgress;
}
