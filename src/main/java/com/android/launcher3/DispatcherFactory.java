/*
 * Adapts any Executor into a dispatcher object. fromExecutor is the only way to make one, since
 * the constructor is private, and execute just forwards, so threading is up to the executor.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

/** A dispatcher that runs submitted work on an executor. */
public final class DispatcherFactory implements Executor {
  public final Executor executor;

  private DispatcherFactory(Executor executor) {
    this.executor = executor;
  }

  public static Object fromExecutor(Executor executor) {
    return new DispatcherFactory(executor);
  }

  @Override
  public void execute(Runnable block) {
    executor.execute(block);
  }
}
