/*
 * Constructing one registers it as the given runner's latest load, replacing any earlier one.
 */
package com.android.launcher3;

/** One load of a TaskRunner, completed with the loaded items; it becomes the runner's latest. */
public class SchedulerTask extends CompletableTask {
  public SchedulerTask(TaskRunner runner) {
    runner.latest = this;
  }
}
