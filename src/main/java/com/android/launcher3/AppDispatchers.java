/*
 * Holds the shared executor for background work: the AsyncTask thread pool, which runs tasks in
 * parallel off the main thread.
 */
package com.android.launcher3;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** Where app work runs. */
public final class AppDispatchers {
  /** Background threads for work off the UI thread. */
  public static final Executor BACKGROUND = AsyncTask.THREAD_POOL_EXECUTOR;

  private AppDispatchers() {}
}
