/*
 * Arrays use identity equality, so two int arrays with equal contents stay separate elements of
 * the set.
 */
package com.android.launcher3;

import java.util.HashSet;
import java.util.Set;

/** Makes sets of int arrays. */
public final class IntArraySetFactory {
  public static Set<int[]> create() {
    return new HashSet<>();
  }
}
