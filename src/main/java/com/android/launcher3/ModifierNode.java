/*
 * Base node of a parent-linked chain; NodeTraversal climbs parent upward, and subclasses may
 * override shouldAutoInvalidate.
 */
package com.android.launcher3;

/** A node of a modifier chain, linked to its parent; attached between attach and detach. */
public abstract class ModifierNode {
  public boolean isAttached;
  public ModifierNode parent;

  public boolean shouldAutoInvalidate() {
    return true;
  }
}
