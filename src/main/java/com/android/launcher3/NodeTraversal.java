package com.android.launcher3;

/** Walks the parent links of modifier nodes. */
public final class NodeTraversal {
  private NodeTraversal() {}

  /** The nearest ancestor of from whose traverse key equals key, or null. */
  public static TraversableNode findAncestor(ModifierNode from, Object key) {
    for (ModifierNode n = from.parent; n != null; n = n.parent) {
      if (n instanceof TraversableNode && key.equals(((TraversableNode) n).getTraverseKey())) {
        return (TraversableNode) n;
      }
    }
    return null;
  }
}
