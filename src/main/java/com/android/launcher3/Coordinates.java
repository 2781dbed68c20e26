/*
 * Wraps the ModifierNode it was made for; getNode always returns that same node.
 */
package com.android.launcher3;

/** Layout coordinates of a node; live while the node is attached. */
public class Coordinates {
  private final ModifierNode node;

  public Coordinates(ModifierNode node) {
    this.node = node;
  }

  public ModifierNode getNode() {
    return node;
  }
}
