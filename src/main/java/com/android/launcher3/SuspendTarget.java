package com.android.launcher3;

/**
 * Owner of a suspending operation that waits once: it suspends on first entry and, when its
 * continuation is resumed, returns the value it was resumed with.
 */
public class SuspendTarget {
  public static Object runSuspending(SuspendTarget owner, ContinuationWrapper continuation) {
    // A negative label marks a resumed call. Clearing the sign bit restores the label (0x80000001
    // becomes 1), and the stored result is returned.
    if (continuation.label < 0) {
      continuation.label &= Integer.MAX_VALUE;
      return continuation.result;
    }
    // On first entry, records the owner and sets label 1 before reporting suspension.
    continuation.savedOwner = owner;
    continuation.label = 1;
    return SuspendContinuation.SUSPENDED;
  }
}
