/*
 * Pairs a thread priority with a StrictMode thread policy; both are fixed at construction.
 */
package com.android.launcher3;

import android.os.StrictMode;

/** Thread priority and optional StrictMode policy applied before a worker's runnable. */
public class ThreadConfig {
  public final int priority;
  public final StrictMode.ThreadPolicy policy;

  public ThreadConfig(int priority, StrictMode.ThreadPolicy policy) {
    this.priority = priority;
    this.policy = policy;
  }
}
