/*
 * Single shared logger whose error method forwards tag, message and throwable to Android's error
 * log.
 */
package com.android.launcher3;

import android.util.Log;

/** Logger of the background-work code. */
public class WorkLogger {
  private static final WorkLogger INSTANCE = new WorkLogger();

  public static WorkLogger get() {
    return INSTANCE;
  }

  public void error(String tag, String message, Throwable t) {
    Log.e(tag, message, t);
  }
}
