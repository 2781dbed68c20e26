/*
 * Tests DelegateTask, which runs one operation, chosen by an integer kind, for a request with a
 * key and timestamp on its owner's delegate. Kinds 0 to 2 work on an unstarted delegate. Kinds 3
 * to 5 reject a delegate that has not started, an empty or null key, and calls from another
 * thread. Batching depends on static ConfigFlags values, so each test resets them afterwards.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.After;
import org.junit.Test;

public class DelegateTaskTest {
  /**
   * One delegate serves every request in a test, so its handled, stored and dispatched lists build
   * up.
   */
  private final Delegate delegate = new Delegate();

  private Request run(String key, long time, int kind) {
    Request r = new Request();
    r.key = key;
    r.time = time;
    // Each call gets a fresh owner, all pointing at the shared delegate.
    Owner owner = new Owner();
    owner.delegate = delegate;
    new DelegateTask(owner, r, kind).run();
    return r;
  }

  /**
   * The flags are static, so leaving them changed would affect later tests.
   */
  @After
  public void resetFlags() {
    ConfigFlags.BATCHING_ENABLED.value = true;
    ConfigFlags.TIME_BASED_BATCHING.value = false;
    ConfigFlags.BATCH_LIMIT.value = ConfigFlags.TIME_BASED_BATCH_LIMIT.value = 10;
    ConfigFlags.CLEANUP_AFTER_BATCH.value = false;
  }

  @Test
  public void kindsRunTheirOperationOnTheInitialisedDelegate() {
    // Kind 0 handles the request directly without storing it.
    Request a = run("a", 0, 0);
    assertEquals(List.of(a), delegate.handled);
    assertTrue(delegate.stored.isEmpty());
    run("a", 0, 1);
    delegate.started = true;
    run("a", 0, 3);
    // Kind 2 replaces the request stored earlier under key a, so only a2 remains.
    Request a2 = run("a", 0, 2);
    assertEquals(List.of(a2), delegate.stored);
    // Kind 9 clears the stored requests.
    run("a", 0, 9);
    assertTrue(delegate.stored.isEmpty());
    // Kind 5 both handles and dispatches the request.
    Request a5 = run("a", 0, 5);
    assertEquals(List.of(a, a5), delegate.handled);
    assertEquals(2, delegate.dispatched.size());
    assertSame(a5, delegate.dispatched.get(1));
  }

  @Test
  public void checkedKindsRejectNotStartedOtherThreadAndEmptyKey() throws Exception {
    assertThrows(IllegalStateException.class, () -> run("a", 0, 3));
    delegate.started = true;
    assertThrows(IllegalArgumentException.class, () -> run("", 0, 4));
    assertThrows(IllegalArgumentException.class, () -> run(null, 0, 5));
    Throwable[] failure = new Throwable[1];
    Thread other = new Thread(() -> failure[0] = assertThrows(Throwable.class, () -> run("a", 0, 3)));
    other.start();
    other.join();
    assertTrue(failure[0] instanceof IllegalStateException);
  }

  @Test
  public void countBatchesStopAtLimitOrWhenNothingIsLeft() {
    delegate.started = true;
    // Worked case with limit 10: 12 requests stored under a and one under b. The first kind 4
    // dispatches 10, the second dispatches the remaining 2, and b stays stored.
    for (int i = 0; i < 12; i++) run("a", 0, 3);
    Request b = run("b", 0, 3);
    run("a", 0, 4);
    assertEquals(10, delegate.dispatched.size());
    run("a", 0, 4);
    assertEquals(12, delegate.dispatched.size());
    assertEquals(List.of(b), delegate.stored);
  }

  @Test
  public void timeBatchesTakeOldRequestsThenCleanUpUnlessDisabled() {
    delegate.started = true;
    // With time-based batching and cleanup on, old has time 0 and fresh has the current time.
    ConfigFlags.TIME_BASED_BATCHING.value = true;
    ConfigFlags.CLEANUP_AFTER_BATCH.value = true;
    Request old = run("a", 0, 3);
    Request fresh = run("b", System.currentTimeMillis(), 3);
    // With batching disabled, kind 4 dispatches nothing.
    ConfigFlags.BATCHING_ENABLED.value = false;
    run("x", 0, 4);
    assertTrue(delegate.dispatched.isEmpty());
    ConfigFlags.BATCHING_ENABLED.value = true;
    // With a limit of 1 only the first old request is dispatched; the second old one is gone
    // afterwards while fresh stays stored, in line with cleanup being on.
    ConfigFlags.TIME_BASED_BATCH_LIMIT.value = 1;
    run("a", 0, 3);
    run("x", 0, 4);
    assertEquals(List.of(old), delegate.dispatched);
    assertEquals(List.of(fresh), delegate.stored);
  }
}
