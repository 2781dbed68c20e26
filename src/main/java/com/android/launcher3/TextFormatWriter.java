/*
 * Writes "name: value" fields to an Appendable; the separator depends on compact.
 */
package com.android.launcher3;

import java.io.IOException;

/** Text output for Printer: one field per line, or all on one line when compact. */
public final class TextFormatWriter {
  public boolean compact;
  private final Appendable out;
  private boolean first = true;

  public TextFormatWriter(Appendable out) {
    this.out = out;
  }

  public void field(String name, Object value) throws IOException {
    // A space separates fields only in compact mode and never before the first field, so a=1 and
    // b=2 give "a: 1 b: 2".
    if (compact && !first) {
      out.append(' ');
    }
    first = false;
    // String.valueOf prints a null value as "null".
    out.append(name).append(": ").append(String.valueOf(value));
    // In non-compact mode every field ends with a newline, including the last.
    if (!compact) {
      out.append('\n');
    }
  }
}
