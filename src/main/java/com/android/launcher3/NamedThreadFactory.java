/*
 * Thread factory whose threads share a counter for their number suffix and are all daemons.
 */
package com.android.launcher3;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Makes daemon threads named with a fixed prefix and a running number. */
public final class NamedThreadFactory implements ThreadFactory {
  private final AtomicLong counter;

  public NamedThreadFactory(AtomicLong counter) {
    this.counter = counter;
  }

  @Override
  public Thread newThread(Runnable r) {
    // getAndIncrement gives each thread a distinct suffix even when callers race; a counter
    // starting at 0 yields suffix 0, then 1.
    Thread thread = new Thread(r, "awaitEvenIfOnMainThread task continuation executor"
        + counter.getAndIncrement());
    // Daemon threads do not keep the JVM from exiting.
    thread.setDaemon(true);
    return thread;
  }
}
