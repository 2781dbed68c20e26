/*
 * Immutable holder of the Preferences instance that carries the crash-report state.
 */
package com.android.launcher3;

/** Holds the crash-report controller for a deferred non-fatal write. */
public class ReporterHolder {
  public final Preferences preferences;

  public ReporterHolder(Preferences preferences) {
    this.preferences = preferences;
  }
}
