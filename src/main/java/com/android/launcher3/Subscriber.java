/*
 * Single-method callback invoked with each value a publisher emits.
 */
package com.android.launcher3;

/** Listener that is handed each published value. */
public interface Subscriber {
  void onEvent(Object value);
}
