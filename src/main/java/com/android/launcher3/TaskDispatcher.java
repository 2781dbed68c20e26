/*
 * Dispatchers are Executors; limitedParallelism gives a named view or the same dispatcher.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

/** Base of the work dispatchers: execute runs a block on the dispatcher. */
public abstract class TaskDispatcher implements Executor {
  /** Checks parallelism (at least 1); a named view of this dispatcher, or this one without name. */
  public TaskDispatcher limitedParallelism(int parallelism, String name) {
    // Validation runs first, so a bad parallelism fails even when no name is given.
    DispatcherChecks.checkParallelism(parallelism);
    // Without a name this dispatcher itself is returned; no new object is made.
    return name != null ? new NamedDispatcher(this, name) : this;
  }
}
