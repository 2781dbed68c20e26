/*
 * CompletableFuture exposed as a TaskCompletion; fail completes it exceptionally, which wakes
 * callers blocked in get or join.
 */
package com.android.launcher3;

import java.util.concurrent.CompletableFuture;

/** A task settled with a result or an exception. */
public class CompletableTask extends CompletableFuture<Object> implements TaskCompletion {
  @Override
  public void fail(Exception e) {
    completeExceptionally(e);
  }
}
