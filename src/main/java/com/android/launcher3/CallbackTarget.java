/*
 * No-argument callback held by CallbackEffect and fired by whoever runs that effect.
 */
package com.android.launcher3;

/** A callback invoked with no arguments. */
public interface CallbackTarget {
  void trigger();
}
