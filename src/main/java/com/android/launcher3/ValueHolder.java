/*
 * Node with a final reference to one object; the object itself can still change.
 */
package com.android.launcher3;

/** A value node holding one fixed value. */
public class ValueHolder implements ValueNode {
  public final Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }
}
