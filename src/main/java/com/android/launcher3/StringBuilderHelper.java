/*
 * Appends an int and a char, then returns the builder's whole text.
 */
package com.android.launcher3;

/** StringBuilder shortcuts. */
public final class StringBuilderHelper {
  public static String appendAndBuild(StringBuilder sb, int value, char last) {
    // Changes sb: "x=" with 5 and ';' gives "x=5;".
    return sb.append(value).append(last).toString();
  }
}
