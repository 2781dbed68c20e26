/*
 * Wraps one KeyState as a ValueNode; the reference is fixed, but the state inside can change.
 */
package com.android.launcher3;

/** A value node wrapping a mutable state that is updated in place. */
public class StateHolder implements ValueNode {
  public final KeyState state;

  public StateHolder(KeyState state) {
    this.state = state;
  }
}
