/*
 * Thread-safe unbounded message queue; enqueue appends at the tail, so consumers polling the head
 * see arrival order.
 */
package com.android.launcher3;

import java.util.concurrent.ConcurrentLinkedQueue;

/** FIFO queue of messages, taken in the order they were queued. */
public class ActionQueue extends ConcurrentLinkedQueue<Message> {
  public void enqueue(Message message) {
    add(message);
  }
}
