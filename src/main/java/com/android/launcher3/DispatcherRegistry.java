/*
 * Static holder of shared dispatchers; the PROVIDER thread starts when this class is first loaded.
 */
package com.android.launcher3;

/** The shared dispatchers. */
public final class DispatcherRegistry {
  /** Background dispatcher for I/O-like work such as icon loading. */
  public static final DispatcherProvider PROVIDER = new DispatcherProvider("background");

  private DispatcherRegistry() {}
}
