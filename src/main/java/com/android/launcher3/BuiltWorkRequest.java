/*
 * Pairs the worker class with its WorkSpecData; worker stays null until the work manager sets it.
 */
package com.android.launcher3;

/** A built work request: worker class plus its spec. */
public class BuiltWorkRequest {
  public final Class workerClass;
  public final WorkSpecData spec;
  /** Built by the work manager when it keeps the request. */
  public BackgroundWorker worker;

  public BuiltWorkRequest(Class workerClass, WorkSpecData spec) {
    this.workerClass = workerClass;
    this.spec = spec;
  }
}
