/*
 * Subscriber whose behavior is chosen by kind; only kind 5 acts on events.
 */
package com.android.launcher3;

/** Int-selected listener; kind 5 makes the provided native component the manager's delegate. */
public final class RelatedAppsInfoManager implements Subscriber {
  public final int kind;
  public final Object target;

  public RelatedAppsInfoManager(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onEvent(Object value) {
    // Other kinds ignore the event; for kind 5, target must be a NativeSessionManager and value a
    // Deferred.
    if (kind == 5) ((NativeSessionManager) target).activeInstance.set(((Deferred) value).get());
  }
}
