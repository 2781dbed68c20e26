/*
 * Holds a single flag that threads can test and set atomically.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicBoolean;

/** Crash-report session state; isOpen is true while a crash is being handled. */
public class SessionInfo {
  /**
   * Starts false.
   */
  public final AtomicBoolean isOpen = new AtomicBoolean();
}
