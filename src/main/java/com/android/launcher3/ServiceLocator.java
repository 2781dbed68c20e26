/*
 * Lazily builds the single ServiceLocator with a SchedulerBackend bound to the app context.
 */
package com.android.launcher3;

/** Process-wide access to the shared runtime services, made from the app on first use. */
public final class ServiceLocator {
  private static ServiceLocator instance;
  public final SchedulerBackend backend;

  private ServiceLocator(SchedulerBackend backend) {
    this.backend = backend;
  }

  /**
   * synchronized, so concurrent first calls create only one instance; later calls return that same
   * one.
   */
  public static synchronized ServiceLocator get() {
    if (instance == null) instance = new ServiceLocator(new SchedulerBackend(LauncherHelper.getApp()));
    return instance;
  }
}
