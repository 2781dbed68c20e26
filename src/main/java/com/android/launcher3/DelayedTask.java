/*
 * A QueuedTask wrapping a Runnable, adding nothing of its own.
 */
package com.android.launcher3;

/** A task to run when its due time (a System.nanoTime value) comes. */
public class DelayedTask extends QueuedTask {
  public DelayedTask(Runnable block) {
    super(block);
  }
}
