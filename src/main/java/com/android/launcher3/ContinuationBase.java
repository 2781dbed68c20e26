/*
 * Adds nothing of its own; the constructor passes the completion straight to SuspendContinuation.
 */
package com.android.launcher3;

/** Base of a resumable step; the same as SuspendContinuation. */
public abstract class ContinuationBase extends SuspendContinuation {
  public ContinuationBase(ContinuationBase completion) {
    super(completion);
  }
}
