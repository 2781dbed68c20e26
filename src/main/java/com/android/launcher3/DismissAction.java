/*
 * Single-method callback with no arguments and no result, usable as a lambda.
 */
package com.android.launcher3;

/** An action run when a prompt ends. */
public interface DismissAction {
  void dismiss();
}
