package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.After;
import org.junit.Test;

public class DelegateTaskTest {
  private final Delegate delegate = new Delegate();
  private final Owner owner = new Owner(delegate);

  private void run(Request r, int kind) {
    new DelegateTask(owner, r, kind).run();
  }

  private Request stored(String key, long time) {
    Request r = new Request(key);
    r.time = time;
    delegate.ensureInitialized();
    delegate.stored.add(r);
    return r;
  }

  @After
  public void resetFlags() {
    ConfigFlags.BATCHING_ENABLED.value = true;
    ConfigFlags.TIME_BASED_BATCHING.value = false;
    ConfigFlags.BATCH_LIMIT.value = 10;
    ConfigFlags.CLEANUP_AFTER_BATCH.value = false;
  }

  @Test
  public void kindsRunTheirOperationOnTheInitialisedDelegate() {
    Request a = new Request("a");
    run(a, 0);
    assertEquals(List.of(a), delegate.handled);
    assertTrue(delegate.stored.isEmpty());
    run(a, 1);
    assertEquals(List.of(a), delegate.dispatched);
    delegate.start();
    run(a, 3);
    Request a2 = new Request("a");
    run(a2, 2);
    assertEquals(List.of(a2), delegate.stored);
    run(a, 9);
    assertTrue(delegate.stored.isEmpty());
    run(a2, 5);
    assertEquals(List.of(a, a2), delegate.handled);
    assertEquals(List.of(a, a2), delegate.dispatched);
  }

  @Test
  public void checkedKindsRejectNotStartedOtherThreadAndEmptyKey() throws Exception {
    assertThrows(IllegalStateException.class, () -> run(new Request("a"), 3));
    delegate.start();
    assertThrows(IllegalArgumentException.class, () -> run(new Request(""), 4));
    assertThrows(IllegalArgumentException.class, () -> run(new Request(null), 5));
    Throwable[] failure = new Throwable[1];
    Thread other = new Thread(() -> {
      try {
        run(new Request("a"), 3);
      } catch (Throwable t) {
        failure[0] = t;
      }
    });
    other.start();
    other.join();
    assertTrue(failure[0] instanceof IllegalStateException);
  }

  @Test
  public void countBatchesStopAtLimitOrWhenNothingIsLeft() {
    delegate.start();
    for (int i = 0; i < 12; i++) stored("a", 0);
    Request b = stored("b", 0);
    run(new Request("a"), 4);
    assertEquals(10, delegate.dispatched.size());
    run(new Request("a"), 4);
    assertEquals(12, delegate.dispatched.size());
    assertEquals(List.of(b), delegate.stored);
  }

  @Test
  public void timeBatchesTakeOldRequestsThenCleanUp() {
    delegate.start();
    ConfigFlags.TIME_BASED_BATCHING.value = true;
    Request old = stored("a", 0);
    Request fresh = stored("b", System.currentTimeMillis());
    run(new Request("x"), 4);
    assertEquals(List.of(old), delegate.dispatched);
    assertEquals(List.of(fresh), delegate.stored);

    ConfigFlags.TIME_BASED_BATCHING.value = false;
    ConfigFlags.BATCH_LIMIT.value = 1;
    ConfigFlags.CLEANUP_AFTER_BATCH.value = true;
    stored("b", 0);
    stored("b", 0);
    run(new Request("b"), 4);
    assertSame(fresh, delegate.dispatched.get(1));
    assertTrue(delegate.stored.isEmpty());
  }

  @Test
  public void disabledBatchingDoesNothing() {
    delegate.start();
    ConfigFlags.BATCHING_ENABLED.value = false;
    ConfigFlags.CLEANUP_AFTER_BATCH.value = true;
    Request old = stored("a", 0);
    run(new Request("a"), 4);
    assertTrue(delegate.dispatched.isEmpty());
    assertEquals(List.of(old), delegate.stored);
  }
}
