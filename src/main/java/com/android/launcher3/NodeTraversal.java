/*
 * Static helper that climbs parent links looking for a traversable ancestor with a given key.
 */
package com.android.launcher3;

/** Walks the parent links of modifier nodes. */
public final class NodeTraversal {
  private NodeTraversal() {}

  /** The nearest ancestor of from whose traverse key equals key, or null. */
  public static TraversableNode findAncestor(ModifierNode from, Object key) {
    // Starts at from.parent, so from itself is never matched, and stops past the root, whose
    // parent is null.
    for (ModifierNode node = from.parent; node != null; node = node.parent) {
      // key must be non-null, because equals is called on it.
      if (node instanceof TraversableNode && key.equals(((TraversableNode) node).getTraverseKey())) {
        return (TraversableNode) node;
      }
    }
    return null;
  }
}
