/*
 * Chains resumable steps: each step's value is passed upward through completion until a step
 * suspends or the chain ends.
 */
package com.android.launcher3;

/**
 * One resumable step of a suspended operation: resuming runs invokeSuspend and, unless that
 * suspends again, hands the value to the parent continuation.
 */
public abstract class SuspendContinuation {
  /** Returned by a step that has suspended and will be resumed later. */
  public static final Object SUSPENDED = new Object();

  public final SuspendContinuation completion;

  public SuspendContinuation(SuspendContinuation completion) {
    this.completion = completion;
  }

  public abstract Object invokeSuspend(Object result);

  public void resumeWith(Object result) {
    Object value = invokeSuspend(result);
    // Compared by identity, so only the SUSPENDED object stops propagation. A null completion
    // marks the outermost step, whose value is dropped.
    if (value != SUSPENDED && completion != null) {
      // Recursive, so a chain that finishes at once uses one stack frame per level.
      completion.resumeWith(value);
    }
  }
}
