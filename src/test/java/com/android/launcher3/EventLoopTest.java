/*
 * Exercises Dispatcher, an event loop with its own thread. Queued tasks run one per
 * processNextEvent call, in the order they were enqueued. Reference counts decide when the thread
 * exits. Delayed tasks still run when the loop has stopped. limitedParallelism returns either the
 * loop itself or a named view that runs on the loop's thread.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EventLoopTest {
  /**
   * Returns a loop whose thread has been shut down and joined, so the test alone pulls events
   * through processNextEvent.
   */
  private static Dispatcher stopped() throws InterruptedException {
    Dispatcher loop = new Dispatcher("stopped");
    loop.shutdown();
    loop.getThread().join(5000);
    return loop;
  }

  @Test
  public void tasksRunOnePerEventInOrder() throws Exception {
    Dispatcher loop = stopped();
    assertFalse(loop.processNextEvent());
    List<String> ran = new ArrayList<>();
    loop.enqueue(new QueuedTask(() -> ran.add("a")));
    loop.enqueue(new QueuedTask(() -> ran.add("b")));
    // 0 means an event is ready now; once the queue is empty the loop reports Long.MAX_VALUE
    // instead.
    assertEquals(0, loop.nextTimeNanos());
    assertTrue(loop.processNextEvent());
    assertEquals(Arrays.asList("a"), ran);
    assertTrue(loop.processNextEvent());
    assertFalse(loop.processNextEvent());
    assertEquals(Arrays.asList("a", "b"), ran);
    assertEquals(Long.MAX_VALUE, loop.nextTimeNanos());
  }

  @Test
  public void lastReferenceShutsDownOnceANormalOneWasTaken() throws Exception {
    Dispatcher loop = new Dispatcher("refs");
    loop.incrementRefCount(true);
    assertTrue(loop.isActive());
    // Dropping the only reference taken with true makes the loop inactive, but the thread keeps
    // running.
    loop.decrementRefCount(true);
    assertFalse(loop.isActive());
    loop.getThread().join(200);
    assertTrue(loop.getThread().isAlive());

    loop.incrementRefCount(true);
    // The thread ends only after a reference taken with false has been released and the last
    // reference with true is dropped as well.
    loop.incrementRefCount(false);
    loop.decrementRefCount(false);
    loop.getThread().join(200);
    assertTrue(loop.getThread().isAlive());
    loop.decrementRefCount(true);
    loop.getThread().join(5000);
    assertFalse(loop.getThread().isAlive());
  }

  @Test
  public void delayedTasksRunOnTheFallbackExecutorWhenDue() throws Exception {
    Dispatcher loop = stopped();
    CountDownLatch done = new CountDownLatch(1);
    long start = System.nanoTime();
    // The due time is an absolute System.nanoTime value 100 ms after start; the task must run even
    // though the loop is stopped, and never before that time.
    loop.scheduleDelayed(start + 100_000_000L, new DelayedTask(done::countDown));
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertTrue(System.nanoTime() - start >= 100_000_000L);
  }

  @Test
  public void limitedParallelism() throws Exception {
    Dispatcher loop = new Dispatcher("main-loop");
    // A limit of 0 is rejected, and 2 with no name gives back the loop itself; 1 with a name gives
    // a view whose toString is that name, and its tasks still run on the loop thread.
    assertThrows(IllegalArgumentException.class, () -> loop.limitedParallelism(0, null));
    assertSame(loop, loop.limitedParallelism(2, null));
    TaskDispatcher named = loop.limitedParallelism(1, "icons");
    assertEquals("icons", named.toString());
    CountDownLatch done = new CountDownLatch(1);
    Thread[] on = new Thread[1];
    named.execute(() -> { on[0] = Thread.currentThread(); done.countDown(); });
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertSame(loop.getThread(), on[0]);
    loop.shutdown();
  }
}
