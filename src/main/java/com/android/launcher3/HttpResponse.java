/*
 * An immutable response record. The constructor packs the status code and reason into a nested
 * Info object, so readers reach them as info.statusCode and info.reason.
 */
package com.android.launcher3;

/** A received HTTP response; info holds its status line. */
public class HttpResponse {
  public final Info info;

  public HttpResponse(int statusCode, String reason) {
    info = new Info(statusCode, reason);
  }

  /** Status code and reason phrase. */
  public static final class Info {
    public final int statusCode;
    public final String reason;

    Info(int statusCode, String reason) {
      this.statusCode = statusCode;
      this.reason = reason;
    }
  }
}
