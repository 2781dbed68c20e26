/*
 * Holds the Task given at construction, typed as Object.
 */
package com.android.launcher3;

/** Holds the task to schedule. */
public class TaskExecutor {
  public final Object task;

  public TaskExecutor(Task task) {
    this.task = task;
  }
}
