/*
 * Stateless singleton that forwards to BackEvent getters, which exist only from API 34, so callers
 * check the SDK level before use.
 */
package com.android.launcher3;

import android.window.BackEvent;

/** Reads the values of a platform BackEvent (API 34). */
public final class BackEventApi {
  public static final BackEventApi INSTANCE = new BackEventApi();

  public float getTouchX(BackEvent event) {
    return event.getTouchX();
  }

  public float getTouchY(BackEvent event) {
    return event.getTouchY();
  }

  public float getProgress(BackEvent event) {
    return event.getProgress();
  }

  public int getSwipeEdge(BackEvent event) {
    return event.getSwipeEdge();
  }
}
