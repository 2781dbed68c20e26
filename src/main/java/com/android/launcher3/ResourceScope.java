/*
 * Single-value enum naming the main scope for resolving values.
 */
package com.android.launcher3;

/** The scope a value is resolved in. */
public enum ResourceScope {
  Main
}
