/*
 * Acts according to kind; every kind other than 27 does nothing. For kind 27, arg must be a
 * CountDownLatch or the cast throws.
 */
package com.android.launcher3;

import java.util.concurrent.CountDownLatch;

/** Int-selected completion callback; kind 27 counts down its latch whatever the outcome. */
public final class CompletionListener {
  public final int kind;
  public final Object arg;

  public CompletionListener(int kind, Object arg) {
    this.kind = kind;
    this.arg = arg;
  }

  public void onComplete(ResultTask task) {
    if (kind == 27) ((CountDownLatch) arg).countDown();
  }
}
