/*
 * Contract that builds a background worker from a class name and parameters, and may throw when
 * reflection fails.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.work.WorkerParameters;

/** Builds a worker by class name. */
public interface WorkerCreator {
  BackgroundWorker createWorker(Context appContext, String workerClassName,
      WorkerParameters workerParameters) throws ReflectiveOperationException;
}
