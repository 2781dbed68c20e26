/*
 * Subclasses supply the data as a DataBuffer from source, along with its type, its length and a
 * close step.
 */
package com.android.launcher3;

/** One-shot HTTP response body with its media type and length. */
public abstract class HttpResponseBody {
  public abstract DataBuffer source();

  public abstract MediaTypeInfo contentType();

  /** The length in bytes, or -1 when unknown. */
  public abstract long contentLength();

  public abstract void close();
}
