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
  private static Task2 settled(Callable<Object> call) {
    Task2 task = new Task2();
    new Thread(new ActionRunnable(call, 13, new TaskWrapper(task))).start();
    return task;
  }

  @Test
  public void returnsOnceTheTaskSucceeds() throws Exception {
    Task2 task = settled(() -> {
      Thread.sleep(100);
      return "done";
    });
    TaskAwaiter.awaitTask(task);
    assertEquals("done", task.getResult());
  }

  @Test
  public void cancelledFailedAndPendingTasksThrow() {
    Task2 cancelled = new Task2();
    cancelled.cancel(false);
    assertThrows(CancellationException.class, () -> TaskAwaiter.awaitTask(cancelled));
    Task2 failed = settled(() -> {
      throw new Exception("boom");
    });
    assertEquals("boom",
        assertThrows(IllegalStateException.class, () -> TaskAwaiter.awaitTask(failed)).getMessage());
    assertThrows(TimeoutException.class, () -> TaskAwaiter.awaitTask(new Task2()));
  }
}
