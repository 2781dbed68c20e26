/*
 * Holds the context handle that a double-tap action runs in, with no behaviour of its own.
 */
package com.android.launcher3;

/** Runs the double-tap action chosen in the settings, in its context. */
public class DoubleTapHandler {
  public final ContextHolder context;

  public DoubleTapHandler(ContextHolder context) {
    this.context = context;
  }
}
