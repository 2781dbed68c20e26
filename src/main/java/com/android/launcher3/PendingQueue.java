/*
 * Buffers provided values until the list is first read, then keeps one ready list.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collects provided values: providers wait in waiting until ready exists, then go straight in. */
public class PendingQueue {
  public List<Object> ready;
  public final Collection<Deferred> waiting = new ArrayList<>();

  /** Makes the queue ready on first use, taking the waiting values in first. */
  public synchronized List<Object> get() {
    // Only the first call builds ready; later calls return the same list.
    if (ready == null) {
      ready = new ArrayList<>();
      // Each waiting Deferred is read in insertion order, and waiting is then emptied so no value
      // is added twice.
      for (Deferred deferred : waiting) ready.add(deferred.get());
      waiting.clear();
    }
    return ready;
  }
}
