/*
 * Response body over an in-memory DataBuffer. contentType and contentLength are fixed in the
 * constructor and returned as given, not worked out from the buffer's bytes.
 */
package com.android.launcher3;

/** A response body whose bytes are already in memory. */
public final class BufferedResponseBody extends HttpResponseBody {
  private final MediaTypeInfo contentType;
  private final long contentLength;
  private final DataBuffer buffer;

  public BufferedResponseBody(MediaTypeInfo contentType, long contentLength, DataBuffer buffer,
      int kind) {
    this.contentType = contentType;
    this.contentLength = contentLength;
    this.buffer = buffer;
  }

  @Override
  public DataBuffer source() {
    return buffer;
  }

  @Override
  public MediaTypeInfo contentType() {
    return contentType;
  }

  @Override
  public long contentLength() {
    return contentLength;
  }

  /** Releases the bytes. */
  @Override
  public void close() {
    // Resets the same buffer that source returns, so a reader holding it after close sees the
    // reset state.
    buffer.reset();
  }
}
