/*
 * Immutable holder of one event value of any type.
 */
package com.android.launcher3;

/** One published event value. */
public class Payload {
  public final Object value;

  public Payload(Object value) {
    this.value = value;
  }
}
