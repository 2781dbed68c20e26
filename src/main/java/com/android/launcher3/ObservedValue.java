/*
 * Single-method read interface, implemented by MutableValue and PreferenceEntry.
 */
package com.android.launcher3;

/** Read-only view of a current value, read again on every pass. */
public interface ObservedValue {
  Object getValue();
}
