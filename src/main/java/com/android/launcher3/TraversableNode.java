/*
 * Node exposing the key by which a traversal identifies it.
 */
package com.android.launcher3;

/** A node found during traversal by its key. */
public interface TraversableNode {
  Object getTraverseKey();
}
