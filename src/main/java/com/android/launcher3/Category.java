/*
 * Single-value enum; GENERAL is the only category an event can carry.
 */
package com.android.launcher3;

/** Event category. */
public enum Category {
  GENERAL
}
