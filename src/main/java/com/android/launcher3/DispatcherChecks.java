/*
 * Validates dispatcher settings: a parallelism below 1, such as 0 or -2, throws
 * IllegalArgumentException.
 */
package com.android.launcher3;

/** Argument checks of dispatchers. */
public final class DispatcherChecks {
  private DispatcherChecks() {}

  public static void checkParallelism(int parallelism) {
    if (parallelism < 1) {
      throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
    }
  }
}
