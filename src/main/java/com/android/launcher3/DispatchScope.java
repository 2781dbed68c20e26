/*
 * Immutable wrapper that carries one Runnable to Dispatcher.launch, which executes it.
 */
package com.android.launcher3;

/** The work that Dispatcher.launch starts. */
public class DispatchScope {
  public final Runnable work;

  public DispatchScope(Runnable work) {
    this.work = work;
  }
}
