/*
 * Two event priority levels, with HIGH ordered before NORMAL.
 */
package com.android.launcher3;

/** Event priority levels. */
public enum Priority {
  HIGH,
  NORMAL
}
