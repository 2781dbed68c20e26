/*
 * Implementations read their value's tokens from the shared JsonTokenReader, which advances it.
 */
package com.android.launcher3;

/** Parses one JSON value, scaled by density. */
public interface JsonValueParser {
  Object parse(JsonTokenReader reader, float density);
}
