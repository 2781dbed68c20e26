package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskAwaiterTest {
  @Test
  public void returnsOnceTheTaskSucceedsOnAnotherThread() throws Exception {
    Task2 task = new Task2();
    new Thread(() -> {
      try {
        Thread.sleep(100);
      } catch (InterruptedException ignored) {
      }
      task.complete("done");
    }).start();
    TaskAwaiter.awaitTask(task);
    assertEquals("done", task.getResult());
  }

  @Test
  public void cancelledFailedAndPendingTasksThrow() {
    Task2 cancelled = new Task2();
    cancelled.cancel();
    assertThrows(CancellationException.class, () -> TaskAwaiter.awaitTask(cancelled));
    Task2 failed = new Task2();
    failed.fail(new Exception("boom"));
    assertEquals("boom",
        assertThrows(IllegalStateException.class, () -> TaskAwaiter.awaitTask(failed)).getMessage());
    assertThrows(TimeoutException.class, () -> TaskAwaiter.awaitTask(new Task2()));
  }
}
