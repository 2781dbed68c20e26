package com.android.launcher3;

/** String prefix test. */
public final class StringChecks {
  private StringChecks() {}

  public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
    return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
  }
}
