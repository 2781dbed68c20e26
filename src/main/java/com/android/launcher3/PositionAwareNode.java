/*
 * Callback interface for nodes that want their layout coordinates.
 */
package com.android.launcher3;

/** Told its coordinates after layout. */
public interface PositionAwareNode {
  void onPositioned(Coordinates coordinates);
}
