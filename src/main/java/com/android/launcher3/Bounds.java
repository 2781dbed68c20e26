/*
 * Mutable box whose value field is reassigned by whatever updates the bounds.
 */
package com.android.launcher3;

/** Mutable bounds that a motion updates through a Transform. */
public class Bounds {
  public Value value;

  public Bounds(Value value) {
    this.value = value;
  }
}
