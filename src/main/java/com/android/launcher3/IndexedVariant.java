/*
 * An immutable int tag; kind is set once and read by callers directly.
 */
package com.android.launcher3;

/** Behaviour picked by an int fixed at construction. */
public final class IndexedVariant {
  public final int kind;

  public IndexedVariant(int kind) {
    this.kind = kind;
  }
}
