/*
 * Writes each instance field of a message, found by reflection, to a text-format writer.
 */
package com.android.launcher3;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Prints a message's set fields in text format, strings quoted. */
public final class Printer {
  public static void print(TextFormatWriter writer, MessageBase message) throws IOException {
    for (Field field : message.getClass().getDeclaredFields()) {
      // Static fields such as constants are not message data.
      if (Modifier.isStatic(field.getModifiers())) {
        continue;
      }
      // Needed to read private fields.
      field.setAccessible(true);
      Object value;
      try {
        value = field.get(message);
      } catch (IllegalAccessException e) {
        // A reflection failure is rethrown as IOException, so callers handle one exception type.
        throw new IOException(e);
      }
      // Unset fields (null, zero, false, empty) are left out.
      if (value == null || value.equals(false) || "".equals(value)
          || (value instanceof Number && ((Number) value).doubleValue() == 0)) {
        continue;
      }
      if (value instanceof String) {
        // Backslashes are escaped before quotes so that the added escapes are not doubled; a"b
        // becomes "a\"b".
        value = '"' + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
      }
      writer.field(field.getName(), value);
    }
  }
}
