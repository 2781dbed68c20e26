/*
 * Stops an executor in two stages: an orderly shutdown first, and a forced one if the wait times
 * out or is interrupted.
 */
package com.android.launcher3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Shuts an executor down, waits two units for it, then stops what is still running. */
public final class ShutdownRunnable implements Runnable {
  private final ExecutorService executor;
  private final TimeUnit unit;

  public ShutdownRunnable(ExecutorService executor, TimeUnit unit) {
    this.executor = executor;
    this.unit = unit;
  }

  @Override
  public void run() {
    // Stops new submissions but lets queued tasks finish.
    executor.shutdown();
    try {
      // With SECONDS the wait is 2 seconds; after that, shutdownNow interrupts running tasks and
      // drops the queued ones.
      if (!executor.awaitTermination(2, unit)) executor.shutdownNow();
    } catch (InterruptedException e) {
      executor.shutdownNow();
      // Restores the interrupt flag so the caller can still see the interruption.
      Thread.currentThread().interrupt();
    }
  }
}
