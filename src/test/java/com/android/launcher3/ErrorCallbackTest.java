/*
 * Checks that an ErrorCallback, built with kind 0 or 1, settles its ResponseCallback from whatever
 * onResponse receives. A body with a 2xx status becomes the result. A 404 becomes a failure whose
 * message names the URL given at construction, not the one passed to onResponse. An exception
 * passed in becomes the failure as it is, even when the status and body look fine.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class ErrorCallbackTest {
  /**
   * Unwraps a failure: get throws ExecutionException, and the exception the callback failed with
   * is its cause.
   */
  private static Throwable failure(ResponseCallback callback) {
    return assertThrows(ExecutionException.class, callback::get).getCause();
  }

  @Test
  public void bothKindsForwardStoredUrlAndCallback() throws Exception {
    ResponseDispatcher dispatcher = new ResponseDispatcher();
    for (int kind = 0; kind < 2; kind++) {
      ResponseCallback ok = new ResponseCallback();
      byte[] body = {1, 2};
      new ErrorCallback(dispatcher, "https://stored", ok, kind)
          .onResponse("https://other", 204, null, body, Collections.emptyMap());
      assertSame(body, ok.get());

      ResponseCallback notFound = new ResponseCallback();
      new ErrorCallback(dispatcher, "https://stored", notFound, kind)
          .onResponse("https://other", 404, null, null, null);
      assertEquals("HTTP 404 for https://stored", failure(notFound).getMessage());

      ResponseCallback broken = new ResponseCallback();
      IOException error = new IOException("reset");
      new ErrorCallback(dispatcher, "https://stored", broken, kind)
          .onResponse("https://other", 200, error, body, null);
      assertSame(error, failure(broken));
    }
  }
}
