/*
 * ArrayList of waiting subscribers, called in insertion order.
 */
package com.android.launcher3;

import java.util.ArrayList;

/** Subscribers waiting for a value that is not provided yet; deliver hands it to each in order. */
public class PendingCallbacks extends ArrayList<Subscriber> {
  public void deliver(Deferred value) {
    // The list is not cleared, so a second deliver calls every subscriber again.
    for (Subscriber subscriber : this) subscriber.onEvent(value);
  }
}
