/*
 * Interface that receives a network request's result: status, optional IOException, body bytes and
 * headers map.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.Map;

/** Told of a finished network request: status, optional exception, body and headers. */
public interface ResponseListener {
  void onResponse(String request, int status, IOException exception, byte[] body, Map headers);
}
