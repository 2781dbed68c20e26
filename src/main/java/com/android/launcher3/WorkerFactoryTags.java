/*
 * Constant-only class holding the factory's log tag; it can't be instantiated.
 */
package com.android.launcher3;

/** Log tag of the worker factory. */
public final class WorkerFactoryTags {
  public static final String TAG = "WorkerFactory";

  private WorkerFactoryTags() {}
}
