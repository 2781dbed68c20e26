/*
 * ArrayDeque with a capacity limit whose offer, addLast, isEmpty and removeFirst are synchronized,
 * so a producer and a consumer can share it.
 */
package com.android.launcher3;

import java.util.ArrayDeque;

/** FIFO deque that one thread may add to while another takes; refuses offers beyond capacity. */
public class TaskDeque extends ArrayDeque<Object> {
  public final int capacity;

  public TaskDeque() {
    // The constructor without arguments is effectively unbounded.
    this(Integer.MAX_VALUE);
  }

  public TaskDeque(int capacity) {
    this.capacity = capacity;
  }

  @Override
  public synchronized boolean offer(Object o) {
    // The size check and the add run under one lock. With capacity 2 and 2 items held, it returns
    // false and adds nothing.
    return size() < capacity && super.offer(o);
  }

  @Override
  public synchronized void addLast(Object o) {
    super.addLast(o);
  }

  @Override
  public synchronized boolean isEmpty() {
    return super.isEmpty();
  }

  @Override
  public synchronized Object removeFirst() {
    return super.removeFirst();
  }
}
