/*
 * Runnable wrapper that runs the given block when the loop executes it.
 */
package com.android.launcher3;

/** A unit of work queued on an event loop. */
public class QueuedTask implements Runnable {
  public final Runnable block;

  public QueuedTask(Runnable block) {
    this.block = block;
  }

  @Override
  public void run() {
    block.run();
  }
}
