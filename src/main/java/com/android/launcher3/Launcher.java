/*
 * Each Launcher creates its own StateManager at construction, and the reference never changes.
 */
package com.android.launcher3;

/** The home screen's owner of the UI state. */
public class Launcher {
  public final StateManager stateManager = new StateManager();
}
