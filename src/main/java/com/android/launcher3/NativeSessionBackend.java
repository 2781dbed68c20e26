/*
 * Hands over the native component once. Listeners that register before it arrives wait in
 * callbacks; later ones are called at once with the stored value.
 */
package com.android.launcher3;

/**
 * One-shot slot for the native component. Listeners get the provided Deferred at once when it is
 * already there, otherwise when it is provided (ActionRunnable action 7).
 */
public class NativeSessionBackend {
  /**
   * Sentinel for "nothing provided yet", compared by identity.
   */
  public static final Object UNSET = new Object();

  public Object state = UNSET;
  public PendingCallbacks callbacks = new PendingCallbacks();

  public void setCompletionListener(Subscriber listener) {
    Object provided;
    // state is read and the listener queued under the same lock.
    synchronized (this) {
      provided = state;
      if (provided == UNSET) {
        callbacks.add(listener);
        return;
      }
    }
    // The listener runs outside the lock, so its code never holds this monitor.
    listener.onEvent(provided);
  }
}
