/*
 * Two-state suspend helper driven by the continuation's label.
 */
package com.android.launcher3;

/**
 * Host of a suspending routine that waits once: it suspends on first entry and, when its
 * continuation is resumed, returns the value it was resumed with.
 */
public class ResumeHost {
  public Object evaluate(ResumeContinuation continuation) {
    // A negative label marks a resumed call; clearing the sign bit restores the label, and the
    // stored result is returned.
    if (continuation.label < 0) {
      continuation.label &= Integer.MAX_VALUE;
      return continuation.result;
    }
    // First entry records state 1 and reports suspension to the caller.
    continuation.label = 1;
    return SuspendContinuation.SUSPENDED;
  }
}
