/*
 * Completion-based task with helpers to query success, result and error.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

/**
 * Read side of a one-shot asynchronous result, settled once through CompletableTask (complete,
 * fail) or cancel. Completion listeners run on their executor once it settles, or at once if it
 * already has.
 */
public class ResultTask extends CompletableTask {
  public boolean cancelled;

  public ResultTask addOnCompleteListener(Executor executor, CompletionListener listener) {
    // whenCompleteAsync runs the listener on executor after completion and passes this task, not
    // the raw result.
    whenCompleteAsync((result, error) -> listener.onComplete(this), executor);
    return this;
  }

  /** Marks the task cancelled before its listeners run. */
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    cancelled = true;
    // cancelled ends as super.cancel's return value, which is false when the task had already
    // settled.
    return cancelled = super.cancel(mayInterruptIfRunning);
  }

  public boolean isSuccessful() {
    // A cancelled, failed or still-running task is not successful.
    return isDone() && !isCompletedExceptionally();
  }

  public Object getResult() {
    // join blocks until the task settles and throws CompletionException if it failed.
    return join();
  }

  public boolean hasException() {
    // Cancellation also counts as exceptional completion, so it is excluded here.
    return isCompletedExceptionally() && !isCancelled();
  }

  public String getErrorMessage() {
    return handle((result, error) -> error.getMessage()).join();
  }
}
