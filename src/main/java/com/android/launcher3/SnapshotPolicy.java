/*
 * Provides one shared policy instance through a static field.
 */
package com.android.launcher3;

/** Equality policy of a mutable state: a value counts as changed when not equal to the old one. */
public class SnapshotPolicy {
  public static final SnapshotPolicy policy = new SnapshotPolicy();
}
