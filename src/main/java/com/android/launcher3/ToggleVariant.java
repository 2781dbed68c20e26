/*
 * Stores the int kind that selects behaviour; it never changes.
 */
package com.android.launcher3;

/** Behaviour picked by an int fixed at construction. */
public final class ToggleVariant {
  public final int kind;

  public ToggleVariant(int kind) {
    this.kind = kind;
  }
}
