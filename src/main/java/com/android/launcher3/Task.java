/*
 * Name and priority together identify scheduled work.
 */
package com.android.launcher3;

/** Immutable description of scheduled work: its name and priority. */
public final class Task {
  public final String name;
  public final TaskPriority priority;

  public Task(String name, TaskPriority priority) {
    this.name = name;
    this.priority = priority;
  }

  /**
   * Leaves this Task unchanged. The new priority yields a different SchedulerBackend job id.
   */
  public Task withPriority(TaskPriority priority) {
    return new Task(name, priority);
  }
}
