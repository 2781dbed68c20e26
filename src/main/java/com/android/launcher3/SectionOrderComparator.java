/*
 * Orders section names lexicographically by UTF-16 code unit, case-sensitively; mode is stored for
 * callers.
 */
package com.android.launcher3;

import java.util.Comparator;

/** Orders section names; mode 2 is the plain string order. */
public class SectionOrderComparator implements Comparator<String> {
  public final int mode;

  public SectionOrderComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public int compare(String a, String b) {
    // Uppercase sorts before lowercase, so "B" precedes "a"; a null name throws.
    return a.compareTo(b);
  }
}
