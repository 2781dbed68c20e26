/*
 * Holds the context and parameters a job receives when it is built; subclasses supply the work
 * itself.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.work.WorkerParameters;

/** Base of a background job, built with (Context, WorkerParameters). */
public abstract class BackgroundWorker {
  public final Context appContext;
  public final WorkerParameters params;
  /** Set once the worker has started, so a factory must not hand it out again. */
  public boolean used;

  public BackgroundWorker(Context appContext, WorkerParameters params) {
    this.appContext = appContext;
    this.params = params;
  }
}
