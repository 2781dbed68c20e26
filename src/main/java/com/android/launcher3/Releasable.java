/*
 * Semaphore subclass; permits sets how many holders may acquire before others block.
 */
package com.android.launcher3;

import java.util.concurrent.Semaphore;

/** A held resource; release() hands back one permit. */
public class Releasable extends Semaphore {
  public Releasable(int permits) {
    super(permits);
  }
}
