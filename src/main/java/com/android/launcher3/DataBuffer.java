/*
 * Drains one buffer into another: readAll copies bytes 0 to count into the sink, then resets this
 * buffer, so 5 buffered bytes return 5 and leave it empty.
 */
package com.android.launcher3;

import java.io.ByteArrayOutputStream;

/** Growable in-memory byte buffer; it is also the source a response body is read from. */
public final class DataBuffer extends ByteArrayOutputStream {
  /** Moves every byte of this buffer into the sink and returns the count. */
  public long readAll(DataBuffer sink) {
    int n = count;
    sink.write(buf, 0, n);
    reset();
    return n;
  }
}
