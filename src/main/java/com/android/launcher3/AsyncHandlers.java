/*
 * Delegates to the platform Handler.createAsync, which exists from API 28.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/** Makes handlers whose messages sync barriers do not hold back. */
public final class AsyncHandlers {
  private AsyncHandlers() {}

  public static Handler createAsync(Looper looper) {
    return Handler.createAsync(looper);
  }
}
