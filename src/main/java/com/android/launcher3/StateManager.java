/*
 * goToState only replaces the stored state; it runs no transition.
 */
package com.android.launcher3;

/** Holds the launcher's current UI state. */
public class StateManager {
  public LauncherState state;

  public void goToState(LauncherState state) {
    this.state = state;
  }
}
