/*
 * Keeps a CompletableTask reference, typed as Object.
 */
package com.android.launcher3;

/** Carries the task that a callable's outcome settles. */
public class TaskWrapper {
  public final Object task;

  public TaskWrapper(CompletableTask task) {
    this.task = task;
  }
}
