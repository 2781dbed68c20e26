/*
 * Single-method callback returning an Object, usable as a lambda for button actions.
 */
package com.android.launcher3;

/** A no-argument action: dismiss, confirm or click. */
public interface DismissCallback {
  Object invoke();
}
