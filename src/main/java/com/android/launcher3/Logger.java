/*
 * fail always throws an IllegalStateException carrying the message, so it never returns normally.
 */
package com.android.launcher3;

/** Reports fatal errors. */
public final class Logger {
  private Logger() {}

  public static void fail(String message) {
    throw new IllegalStateException(message);
  }
}
