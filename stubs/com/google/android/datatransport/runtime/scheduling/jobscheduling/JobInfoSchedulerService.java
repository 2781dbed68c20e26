// Stands in for com.google.android.datatransport's JobInfoSchedulerService (Firebase transport
// runtime): the JobScheduler service that runs scheduled uploads. This stand-in has no uploads,
// so a started job is finished at once from the main thread, without reschedule.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import com.android.launcher3.ActionRunnable;

public class JobInfoSchedulerService extends JobService {
  @Override
  public boolean onStartJob(JobParameters params) {
    new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 19, params));
    // Returning true keeps the job open until jobFinished is called, and no upload runs first,
    // unlike in Firebase's service.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return true;
  }
}
