/*
 * Holds work requests in named lists on one process-wide instance; each enqueue applies the policy
 * to that name's list, then builds the request's worker and marks it used. Both the instance
 * lookup and enqueueing are synchronized, so two threads can't create two instances or mix two
 * enqueues.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The work manager: one per process, it holds enqueued work under unique names.
 * Policy codes: 1 replaces existing work, 2 keeps it, any other appends. A kept request's worker
 * is built at once through the app's worker factory and marked used, as when its work starts.
 */
public class WorkManager {
  private static WorkManager instance;
  private final Context appContext;

  /** Requests held under each unique work name. */
  public final Map<String, List<BuiltWorkRequest>> uniqueWork = new HashMap<>();

  public static synchronized WorkManager getInstance(Context context) {
    if (instance == null) instance = new WorkManager(context.getApplicationContext());
    return instance;
  }

  private WorkManager(Context appContext) {
    this.appContext = appContext;
  }

  public synchronized void enqueueUniqueWork(String uniqueName, int existingWorkPolicy,
      BuiltWorkRequest request) {
    List<BuiltWorkRequest> work = uniqueWork.computeIfAbsent(uniqueName, k -> new ArrayList<>());
    // Keep policy: with work already under the name, the new request is dropped and never gets a
    // worker; an empty list still accepts it.
    if (existingWorkPolicy == 2 && !work.isEmpty()) return;
    if (existingWorkPolicy == 1) work.clear();
    // The request is held before its worker is built, so a failed build still leaves it in the
    // list.
    work.add(request);
    try {
      request.worker = LauncherHelper.DEFAULT.createWorker(appContext,
          request.workerClass.getName(), new WorkerParameters());
      request.worker.used = true;
    } catch (ReflectiveOperationException e) {
      // createWorker has logged it; the request stays without a worker.
    }
  }
}
