package com.android.launcher3;

/** A built work request: worker class plus its spec. */
public class BuiltWorkRequest {
  public final Class workerClass;
  public final WorkSpecData spec;

  public BuiltWorkRequest(Class workerClass, WorkSpecData spec) {
    this.workerClass = workerClass;
    this.spec = spec;
  }
}
