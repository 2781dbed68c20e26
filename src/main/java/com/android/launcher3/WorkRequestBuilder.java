/*
 * Starts with a fresh work spec, which can be replaced before build; build pairs the worker class
 * with whatever spec is set at that moment.
 */
package com.android.launcher3;

/** Builds a one-time work request for a worker class. */
public class WorkRequestBuilder {
  public final Class workerClass;
  public WorkSpecData workSpec;

  public WorkRequestBuilder(Class workerClass) {
    this.workerClass = workerClass;
    this.workSpec = new WorkSpecData();
  }

  public BuiltWorkRequest build() {
    return new BuiltWorkRequest(workerClass, workSpec);
  }
}
