/*
 * Runs a Runnable on an Executor inside a FutureTask, and that FutureTask is the job handed back
 * to the caller.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** Starts blocks on dispatchers. */
public final class CoroutineLauncher {
  private CoroutineLauncher() {}

  /**
   * Runs block (a Runnable) on context (an Executor) within scope and returns its job at once;
   * mask bit 2 marks start as defaulted, which starts the block right away.
   */
  public static Object launch(Object scope, Object context, Object start, Object block,
      int defaultsMask) {
    // With a null result, the job's get returns null once the block finishes, or throws
    // ExecutionException if the block threw.
    FutureTask<Object> job = new FutureTask<>((Runnable) block, null);
    ((Executor) context).execute(job);
    return job;
  }
}
