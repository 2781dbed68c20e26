/*
 * Runs the shared BackgroundWorker code under this package; the constructor only passes the
 * WorkManager context and parameters to it and adds no behavior of its own.
 */
package projekt.launcher.providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.android.launcher3.BackgroundWorker;

/** The background job enqueued once as unique work "HodorWorker". */
public class LauncherKeyWorker extends BackgroundWorker {
  public LauncherKeyWorker(Context context, WorkerParameters params) {
    super(context, params);
  }
}
