/*
 * Immutable pairing of a kind number with a no-argument callback; building it does not call
 * trigger.
 */
package com.android.launcher3;

/** An effect that fires its callback later, when whoever runs the effect does so. */
public final class CallbackEffect {
  public final int kind;
  public final CallbackTarget callback;

  public CallbackEffect(int kind, CallbackTarget callback) {
    this.kind = kind;
    this.callback = callback;
  }
}
