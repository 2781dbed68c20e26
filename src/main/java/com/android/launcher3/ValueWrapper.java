/*
 * Same shape as ValueHolder: a node with one final object reference set at construction.
 */
package com.android.launcher3;

/** A value node holding one plain (non-state) value. */
public class ValueWrapper implements ValueNode {
  public final Object value;

  public ValueWrapper(Object value) {
    this.value = value;
  }
}
