/*
 * Holds the task executor it is given and no other state.
 */
package com.android.launcher3;

/** Startup worker that reschedules its pending task at the highest priority. */
public class Worker {
  public final TaskExecutor executor;

  public Worker(TaskExecutor executor) {
    this.executor = executor;
  }
}
