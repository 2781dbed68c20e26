/*
 * Completes the scheduler task with a fresh ArrayList copied from the collection at run time, so
 * later changes to the source do not affect the delivered list. The folder constructor simply
 * loads the folder's contents.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Collection;

/** Loads the items of a collection or a folder and completes its SchedulerTask with them. */
public class LoadTask implements Runnable {
  private final Collection<?> items;
  private final SchedulerTask task;

  public LoadTask(TaskRunner runner, Collection<?> items, SchedulerTask task) {
    this.items = items;
    this.task = task;
  }

  public LoadTask(TaskRunner runner, FolderInfo folder, SchedulerTask task, int kind) {
    this(runner, folder.contents, task);
  }

  @Override
  public void run() {
    task.complete(new ArrayList<>(items));
  }
}
