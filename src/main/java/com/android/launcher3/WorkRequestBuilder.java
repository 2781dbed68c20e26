package com.android.launcher3;

/** Builds a one-time work request for a worker class. */
public class WorkRequestBuilder {
  public final Class workerClass;
  public Object workSpec;

  public WorkRequestBuilder(Class workerClass) {
    this.workerClass = workerClass;
    this.workSpec = new WorkSpecData();
  }

  /** Copies the current spec into the request, so later changes to the builder do not reach it. */
  public BuiltWorkRequest build() {
    WorkSpecData spec = (WorkSpecData) workSpec;
    WorkSpecData copy = new WorkSpecData();
    copy.expedited = spec.expedited;
    copy.quotaPolicy = spec.quotaPolicy;
    return new BuiltWorkRequest(workerClass, copy);
  }
}
