package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * One-shot asynchronous result: settled once as a success, a failure or a cancellation.
 * Completion listeners run on their executor once it settles, or at once if it already has.
 */
public class Task2 {
  public boolean cancelled;
  private boolean complete;
  private Object result;
  private Exception exception;
  private final List<Runnable> pending = new ArrayList<>();

  public Task2 addOnCompleteListener(Executor executor, CompletionListener listener) {
    Runnable call = () -> executor.execute(() -> listener.onComplete(this));
    synchronized (this) {
      if (!complete) {
        pending.add(call);
        return this;
      }
    }
    call.run();
    return this;
  }

  public void complete(Object value) {
    settle(value, null, false);
  }

  public void fail(Exception e) {
    settle(null, e, false);
  }

  public void cancel() {
    settle(null, null, true);
  }

  private void settle(Object value, Exception e, boolean cancel) {
    List<Runnable> calls;
    synchronized (this) {
      if (complete) throw new IllegalStateException("Task is already complete");
      complete = true;
      result = value;
      exception = e;
      cancelled = cancel;
      calls = new ArrayList<>(pending);
      pending.clear();
    }
    for (Runnable call : calls) call.run();
  }

  public synchronized boolean isSuccessful() {
    return complete && !cancelled && exception == null;
  }

  public synchronized Object getResult() {
    if (exception != null) throw new IllegalStateException(exception);
    return result;
  }

  public synchronized boolean hasException() {
    return exception != null;
  }

  public synchronized String getErrorMessage() {
    return exception == null ? null : exception.getMessage();
  }
}
