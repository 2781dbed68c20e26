/*
 * Wraps android.util.JsonReader over an in-memory string and turns every checked IOException into
 * an UncheckedIOException, so callers can walk tokens without throws clauses. peek translates
 * JsonToken ordinals into the 1-based codes listed above, and JsonTokenNames turns them back into
 * names. Calls must follow the JSON structure as JsonReader requires, for example beginObject
 * before reading names.
 */
package com.android.launcher3;

import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;

/**
 * Streaming reader of JSON text with int token codes: 1 array start, 2 array end, 3 object start,
 * 4 object end, 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 end of document.
 */
public class JsonTokenReader {
  private final JsonReader reader;

  public JsonTokenReader(String json) {
    reader = new JsonReader(new StringReader(json));
  }

  /**
   * Like Supplier, but allowed to throw the IOException that JsonReader's methods declare.
   */
  private interface Step<T> {
    T run() throws IOException;
  }

  private static <T> T io(Step<T> step) {
    try {
      return step.run();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int peek() {
    // Ordinal plus one: BEGIN_ARRAY has ordinal 0 and becomes 1, and END_DOCUMENT has ordinal 9
    // and becomes 10.
    return io(() -> reader.peek().ordinal() + 1);
  }

  public double nextDouble() {
    return io(reader::nextDouble);
  }

  public String nextName() {
    return io(reader::nextName);
  }

  public boolean hasNext() {
    return io(reader::hasNext);
  }

  public void skipValue() {
    // Void operations return null only to fit Step's return type.
    io(() -> { reader.skipValue(); return null; });
  }

  public void beginArray() {
    io(() -> { reader.beginArray(); return null; });
  }

  public void endArray() {
    io(() -> { reader.endArray(); return null; });
  }

  public void beginObject() {
    io(() -> { reader.beginObject(); return null; });
  }

  public void endObject() {
    io(() -> { reader.endObject(); return null; });
  }
}
