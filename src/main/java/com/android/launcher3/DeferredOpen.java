/*
 * Captures the session arguments now and opens the session later, when this subscriber is told the
 * provided component.
 */
package com.android.launcher3;

/** An open-session request that runs on the native component once it is provided. */
public final class DeferredOpen implements Subscriber {
  private final String publicContext;
  private final long lastOnTime;
  private final AppsContainer container;

  public DeferredOpen(String publicContext, long lastOnTime, AppsContainer container) {
    this.publicContext = publicContext;
    this.lastOnTime = lastOnTime;
    this.container = container;
  }

  /**
   * The event value must be a Deferred whose get returns a NativeComponent; anything else fails
   * with ClassCastException.
   */
  @Override
  public void onEvent(Object value) {
    ((NativeComponent) ((Deferred) value).get()).openSession(publicContext, lastOnTime, container);
  }
}
