package com.android.launcher3;

import android.content.Context;

/** Process-wide access to the shared runtime services, once initialized. */
public final class ServiceLocator {
  private static ServiceLocator instance;
  public final SchedulerBackend backend;

  private ServiceLocator(SchedulerBackend backend) {
    this.backend = backend;
  }

  public static synchronized void initialize(Context context) {
    if (instance == null) instance = new ServiceLocator(new SchedulerBackend(context.getApplicationContext()));
  }

  public static synchronized ServiceLocator get() {
    if (instance == null) throw new IllegalStateException("ServiceLocator is not initialized");
    return instance;
  }
}
