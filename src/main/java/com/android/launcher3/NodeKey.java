/*
 * Int-tagged key; with no equals override, keys match only by identity.
 */
package com.android.launcher3;

/** A traversal key identified by an int; compared by identity. */
public class NodeKey {
  public final int id;

  public NodeKey(int id) {
    this.id = id;
  }
}
