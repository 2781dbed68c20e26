/*
 * One scheduled daemon thread runs delayed tasks one at a time once their nanoTime deadline
 * passes, without keeping the process alive.
 */
package com.android.launcher3;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Shared daemon thread that runs delayed tasks an event loop cannot run itself, when due. */
public final class FallbackExecutor {
  public static final FallbackExecutor INSTANCE = new FallbackExecutor();
  private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread thread = new Thread(r, "fallback-executor");
    thread.setDaemon(true);
    return thread;
  });

  private FallbackExecutor() {}

  /** timeNanos is the System.nanoTime() at which the task is due. */
  public void schedule(long timeNanos, DelayedTask task) {
    // Turns the deadline into a delay from now; a deadline already past gives a negative delay,
    // and the task then runs as soon as possible.
    executor.schedule(task, timeNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
  }
}
