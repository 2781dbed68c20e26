/*
 * Prefix test that can ignore case.
 */
package com.android.launcher3;

/** String prefix test. */
public final class StringChecks {
  private StringChecks() {}

  public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
    // A prefix longer than text gives false rather than throwing; ("Ab", "abc", true) is false.
    return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
  }
}
