/*
 * Keeps request lists for the thread that constructed it: stored requests wait under their key,
 * while handled and dispatched record what was processed. Callers must run ensureInitialized
 * before any stored-list method, since stored starts null. runBatch moves one stored request at a
 * time into dispatched, and cleanUp discards requests by age.
 */
package com.android.launcher3;

import java.time.Clock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Service bound to the thread that made it: it stores keyed requests, handles and dispatches
 * them, and sends stored ones out in batches.
 */
public class Delegate {
  /**
   * Captured at construction, so the owning thread is whichever thread ran the constructor.
   */
  public final Thread thread = Thread.currentThread();
  public boolean started;
  /** Stored requests waiting for a batch; made by ensureInitialized. */
  public List<Request> stored;
  public final List<Request> handled = new ArrayList<>();
  public final List<Request> dispatched = new ArrayList<>();

  /**
   * A second call keeps the existing list and its contents.
   */
  public void ensureInitialized() {
    if (stored == null) stored = new ArrayList<>();
  }

  public void checkStarted() {
    if (!started) throw new IllegalStateException("Not initialized");
  }

  public Delegate getScheduler() {
    return this;
  }

  /** Throws unless called on the service's own thread. */
  public void checkOnThread() {
    if (Thread.currentThread() != thread) throw new IllegalStateException("Call expected from worker thread");
  }

  public Delegate getConfig() {
    return this;
  }

  public boolean isEnabled(String key, ConfigFlags flag) {
    return (Boolean) flag.get(key);
  }

  public int getInt(String key, ConfigFlags flag) {
    return (Integer) flag.get(key);
  }

  public Object getClock() {
    return Clock.systemUTC();
  }

  public void handleRequest(Request request) {
    handled.add(request);
  }

  public void dispatchRequest(Request request) {
    dispatched.add(request);
  }

  public void storeRequest(Request request) {
    stored.add(request);
  }

  /** Replaces the stored requests with the same key. */
  public void updateRequest(Request request) {
    // Matched requests keep their positions, so batch order is unchanged; with no match nothing
    // changes.
    stored.replaceAll(old -> old.key.equals(request.key) ? request : old);
  }

  public void removeRequest(Request request) {
    stored.removeIf(old -> old.key.equals(request.key));
  }

  /**
   * Dispatches the oldest stored request for the key, or, with a null key, the oldest one made
   * before the cutoff; false when there is none.
   */
  public boolean runBatch(String key, long cutoffMillis) {
    // Scans in stored order, so the earliest match wins; removal goes through the iterator so the
    // loop does not fail with ConcurrentModificationException.
    for (Iterator<Request> it = stored.iterator(); it.hasNext(); ) {
      Request request = it.next();
      // Example: with a@100 and b@200 stored, runBatch(null, 150) dispatches a, and runBatch("b",
      // 0) dispatches b whatever its time.
      if (key == null ? request.time < cutoffMillis : key.equals(request.key)) {
        it.remove();
        dispatchRequest(request);
        return true;
      }
    }
    return false;
  }

  /** Drops the stored requests older than the maximum batch age. */
  public void cleanUp() {
    // Times are wall-clock millis: with now at 10000 and a maximum age of 3000, requests made
    // before 7000 are dropped.
    long cutoff = System.currentTimeMillis() - (Long) ConfigFlags.BATCH_MAX_AGE.get(null);
    stored.removeIf(r -> r.time < cutoff);
  }
}
