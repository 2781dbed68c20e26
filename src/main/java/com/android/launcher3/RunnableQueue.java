/*
 * Drains a TaskDeque on the calling thread, running each polled runnable in turn until poll
 * returns null.
 */
package com.android.launcher3;

/** Serial executor: queued runnables run one after another in FIFO order. */
public class RunnableQueue {
  public final TaskDeque queue;
  private boolean draining;

  public RunnableQueue(int capacity) {
    queue = new TaskDeque(capacity);
  }

  /** Runs the queue until empty; a runnable queued while draining runs after the current one. */
  public void drain() {
    // A call made from inside a running runnable returns at once, so the outer loop picks up what
    // it queued instead of nesting.
    if (draining) return;
    draining = true;
    try {
      Runnable runnable;
      while ((runnable = (Runnable) queue.poll()) != null) runnable.run();
    } finally {
      // Cleared in finally, so a throwing runnable does not block later drains; items still queued
      // stay there.
      draining = false;
    }
  }
}
