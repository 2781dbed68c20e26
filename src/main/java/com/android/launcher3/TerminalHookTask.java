package com.android.launcher3;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the work manager: one per process, it holds enqueued work under unique names.
 * Policy codes: 1 replaces existing work, 2 keeps it, any other appends.
 */
public class TerminalHookTask {
  private static TerminalHookTask instance;

  /** Requests held under each unique work name. */
  public final Map<String, List<BuiltWorkRequest>> uniqueWork = new HashMap<>();

  public static synchronized TerminalHookTask getInstance(Context context) {
    if (instance == null) instance = new TerminalHookTask();
    return instance;
  }

  public synchronized void enqueueUniqueWork(String uniqueName, int existingWorkPolicy,
      BuiltWorkRequest request) {
    List<BuiltWorkRequest> work = uniqueWork.computeIfAbsent(uniqueName, k -> new ArrayList<>());
    if (existingWorkPolicy == 2 && !work.isEmpty()) return;
    if (existingWorkPolicy == 1) work.clear();
    work.add(request);
  }
}
