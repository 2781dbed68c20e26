package com.android.launcher3;

/** Immutable description of scheduled work: its name and priority. */
public final class Task {
  public final String name;
  public final Priority2 priority;

  public Task(String name, Priority2 priority) {
    this.name = name;
    this.priority = priority;
  }

  public Task withPriority(Priority2 priority) {
    return new Task(name, priority);
  }
}
