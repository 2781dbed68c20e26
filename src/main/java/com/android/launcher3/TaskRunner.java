/*
 * Holds the executor for loads and a reference, set by each new SchedulerTask, to the newest load.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

/** Runs loads on its executor; latest is the load started last. */
public class TaskRunner {
  public final Executor executor;
  public SchedulerTask latest;

  public TaskRunner(Executor executor) {
    this.executor = executor;
  }
}
