/*
 * Global map from package name to its CountDownTimer, in insertion order. LinkedHashMap is not
 * synchronized.
 */
package com.android.launcher3;

import android.os.CountDownTimer;

import java.util.LinkedHashMap;

/** The relock timers of unlocked apps, keyed by package name. */
public final class TimerRegistry {
  public static final LinkedHashMap<String, CountDownTimer> timers = new LinkedHashMap<>();

  private TimerRegistry() {}
}
