package com.android.launcher3;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Prints a message's set fields in text format, strings quoted. */
public final class Printer {
  public static void print(TextFormatWriter writer, MessageBase message) throws IOException {
    for (Field f : message.getClass().getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers())) {
        continue;
      }
      f.setAccessible(true);
      Object v;
      try {
        v = f.get(message);
      } catch (IllegalAccessException e) {
        throw new IOException(e);
      }
      // Unset fields (null, zero, false, empty) are left out.
      if (v == null || v.equals(false) || "".equals(v)
          || (v instanceof Number && ((Number) v).doubleValue() == 0)) {
        continue;
      }
      if (v instanceof String) {
        v = '"' + ((String) v).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
      }
      writer.field(f.getName(), v);
    }
  }
}
