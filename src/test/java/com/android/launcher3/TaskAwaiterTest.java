/*
 * Checks how TaskAwaiter.awaitTask ends for a ResultTask. settled() completes a task from a
 * background thread: ActionRunnable runs the Callable and reports through a TaskWrapper around the
 * task. awaitTask returns normally on success and throws CancellationException when the task was
 * cancelled. A failure throws IllegalStateException carrying the cause's message, and a task that
 * never settles throws TimeoutException.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskAwaiterTest {
  private static ResultTask settled(Callable<Object> call) {
    ResultTask task = new ResultTask();
    // The task is returned before the thread finishes, so callers must wait on it.
    new Thread(new ActionRunnable(call, 13, new TaskWrapper(task))).start();
    return task;
  }

  @Test
  public void returnsOnceTheTaskSucceeds() throws Exception {
    ResultTask task = settled(() -> {
      // The delay makes awaitTask actually block before the result exists.
      Thread.sleep(100);
      return "done";
    });
    TaskAwaiter.awaitTask(task);
    assertEquals("done", task.getResult());
  }

  @Test
  public void cancelledFailedAndPendingTasksThrow() {
    ResultTask cancelled = new ResultTask();
    cancelled.cancel(false);
    assertThrows(CancellationException.class, () -> TaskAwaiter.awaitTask(cancelled));
    ResultTask failed = settled(() -> {
      throw new Exception("boom");
    });
    assertEquals("boom",
        assertThrows(IllegalStateException.class, () -> TaskAwaiter.awaitTask(failed)).getMessage());
    // Nothing ever completes this task, so the wait times out.
    assertThrows(TimeoutException.class, () -> TaskAwaiter.awaitTask(new ResultTask()));
  }
}
