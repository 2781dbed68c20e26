/*
 * Immutable holder of one value, set at construction and returned unchanged.
 */
package com.android.launcher3;

/** A provided value, handed out by get(). */
public class Deferred {
  private final Object value;

  public Deferred(Object value) {
    this.value = value;
  }

  public Object get() {
    return value;
  }
}
