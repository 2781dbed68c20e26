/*
 * Blocks the caller until a ResultTask completes or a time limit passes, then turns the task's
 * state into a normal return or an exception. A CountDownLatch is released by a completion
 * listener that runs on one shared single-thread executor, which a shutdown hook stops when the
 * runtime exits.
 */
package com.android.launcher3;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {

  public static final ExecutorService taskContinuationExecutor;

  static {
      AtomicLong counter = new AtomicLong(1L);
      NamedThreadFactory namedThreadFactory = new NamedThreadFactory(counter);
      ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
      // One core and one maximum thread with an unbounded queue run continuations one at a time in
      // submission order, so the discard policy only matters once the pool is shut down.
      ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
              1,
              1,
              0L,
              TimeUnit.MILLISECONDS,
              new LinkedBlockingQueue<>(),
              namedThreadFactory,
              discardPolicy
      );
      // Wrapping hides the ThreadPoolExecutor setters, so holders of this field cannot resize or
      // reconfigure the pool.
      ExecutorService executorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
      Thread shutdownHook = new Thread(new ShutdownRunnable(executorService, TimeUnit.SECONDS), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor");
      Runtime.getRuntime().addShutdownHook(shutdownHook);
      taskContinuationExecutor = executorService;
  }

  public static void awaitTask(ResultTask task) throws InterruptedException, TimeoutException {
      CountDownLatch countDownLatch = new CountDownLatch(1);

      task.addOnCompleteListener(
          taskContinuationExecutor,
          new CompletionListener(
              27,
              countDownLatch
          )
      );

      // Wait a shorter time when called on the main thread
      if (Looper.getMainLooper() == Looper.myLooper()) {
          countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
      } else {
          countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
      }

      // The result of the latch wait is ignored, so the outcome is read from the task itself; a
      // task with no success, cancellation or exception falls through to TimeoutException.
      if (task.isSuccessful()) {
          task.getResult();
          return;
      } else if (task.cancelled) {
          throw new CancellationException("Task is already canceled");
      } else if (task.hasException()) {
          throw new IllegalStateException(task.getErrorMessage());
      } else {
          throw new TimeoutException();
      }
  }

}
