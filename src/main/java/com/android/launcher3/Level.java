/*
 * Constants are declared from least to most severe, so ordinals rise with severity.
 */
package com.android.launcher3;

/** Event severity levels. */
public enum Level {
  DEBUG,
  INFO,
  WARN
}
