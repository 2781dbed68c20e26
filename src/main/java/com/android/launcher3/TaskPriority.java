/*
 * Two priority levels; their ordinals are stored in scheduled job extras.
 */
package com.android.launcher3;

/** Scheduling priority of a Task; HIGHEST is the most urgent. */
public enum TaskPriority {
  DEFAULT, HIGHEST
}
