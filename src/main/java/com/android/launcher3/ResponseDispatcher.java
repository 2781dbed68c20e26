/*
 * Maps raw response parts onto a ResponseCallback.
 */
package com.android.launcher3;

import java.io.IOException;

/** Turns a raw response into its callback's outcome. */
public class ResponseDispatcher {
  /** Success (the body) for a 2xx status without exception, failure otherwise. */
  public void deliverResponse(String url, int status, IOException exception, byte[] body,
      ResponseCallback callback) {
    // A 204 with no exception completes; a 304, or any exception, fails.
    if (exception == null && status >= 200 && status < 300) {
      callback.complete(body);
    } else {
      // The given exception is used when present; otherwise a new one names the status and url.
      callback.fail(exception != null ? exception : new IOException("HTTP " + status + " for " + url));
    }
  }
}
