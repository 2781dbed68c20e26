/*
 * Queues work under the dispatcher's monitor and runs it on one thread that the dispatcher starts
 * itself. execute enqueues and wakes that thread, loop waits while the queue is empty, and
 * shutdown stops the loop at its next check.
 */
package com.android.launcher3;

import android.util.Log;

/** The program's event loop: a daemon thread that runs the queued tasks one at a time, in order. */
public class Dispatcher extends EventLoop {
  private final Thread thread;
  private boolean stopped;

  /**
   * The thread starts inside the constructor; as a daemon it does not keep the process alive.
   */
  public Dispatcher(String name) {
    thread = new Thread(this::loop, name);
    thread.setDaemon(true);
    thread.start();
  }

  public static void launch(Dispatcher dispatcher, DispatchScope scope) {
    dispatcher.execute(scope.work);
  }

  @Override
  public synchronized void execute(Runnable block) {
    enqueue(new QueuedTask(block));
    notifyAll();
  }

  /** Waits for a queued task and runs it outside the lock, until shut down. */
  private void loop() {
    try {
      while (true) {
        synchronized (this) {
          while (!stopped && nextTimeNanos() > 0) wait();
          // After shutdown the loop returns even when tasks are still queued.
          if (stopped) return;
        }
        try {
          // Runs outside the lock so execute can enqueue meanwhile; a RuntimeException is logged
          // and the loop carries on with the next task.
          processNextEvent();
        } catch (RuntimeException e) {
          Log.e("Dispatcher", "task failed", e);
        }
      }
    } catch (InterruptedException e) {
      // the thread is done
    }
  }

  @Override
  public synchronized void shutdown() {
    stopped = true;
    notifyAll();
  }

  /** 0 while a task is queued, otherwise no event is due. */
  @Override
  public synchronized long nextTimeNanos() {
    return taskQueue == null || taskQueue.isEmpty() ? Long.MAX_VALUE : 0;
  }

  @Override
  public Thread getThread() {
    return thread;
  }
}
