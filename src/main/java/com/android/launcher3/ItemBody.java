/*
 * An immutable holder of an untyped picture source, fixed at construction.
 */
package com.android.launcher3;

/** The source of a page item's picture. */
public class ItemBody {
  public final Object source;

  public ItemBody(Object source) {
    this.source = source;
  }
}
