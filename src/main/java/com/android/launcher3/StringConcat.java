/*
 * Joins two strings, as a String or as a StringBuilder.
 */
package com.android.launcher3;

/** String joining helpers. */
public final class StringConcat {
  private StringConcat() {}

  public static String concat(String a, String b) {
    // A null operand becomes the text "null".
    return a + b;
  }

  public static StringBuilder concatToBuilder(String a, String b) {
    // Unlike concat, a null a throws here.
    return new StringBuilder(a).append(b);
  }
}
