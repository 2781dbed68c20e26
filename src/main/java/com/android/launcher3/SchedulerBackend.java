/*
 * Turns a Task and an attempt count into a JobScheduler job whose extras carry the name, priority
 * ordinal and attempt for JobInfoSchedulerService to read back.
 */
package com.android.launcher3;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Objects;

/** Schedules tasks through JobScheduler, run by JobInfoSchedulerService once a network is up. */
public class SchedulerBackend {
  public final Context context;

  public SchedulerBackend(Context context) {
    this.context = context;
  }

  public void schedule(Task task, int attempt) {
    PersistableBundle extras = new PersistableBundle();
    extras.putString("name", task.name);
    // Stored as an ordinal, so reordering TaskPriority changes how stored jobs read.
    extras.putInt("priority", task.priority.ordinal());
    extras.putInt("attempt", attempt);
    // The job id is hashed from name and priority only, so scheduling the same task again replaces
    // its pending job rather than adding one; the attempt never changes the id.
    context.getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(
        Objects.hash(task.name, task.priority), new ComponentName(context, JobInfoSchedulerService.class))
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setExtras(extras).build());
  }
}
