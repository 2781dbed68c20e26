/*
 * Lays items end to end along one axis, writing each item's start offset into outPositions at that
 * item's own index.
 */
package com.android.launcher3;

/** Packs item sizes into running positions from either end. */
public final class ArrangementPlacement {
  private ArrangementPlacement() {}

  public static void placeLeftOrTop(int[] sizes, int[] outPositions, boolean reverseInput) {
    place(0, sizes, outPositions, reverseInput);
  }

  public static void placeRightOrBottom(int totalSize, int[] sizes, int[] outPositions,
      boolean reverseInput) {
    // Sizes [10, 20] in a total of 100 sum to 30, so packing starts at 70 and the positions are
    // [70, 80].
    int used = 0;
    for (int size : sizes) used += size;
    place(totalSize - used, sizes, outPositions, reverseInput);
  }

  private static void place(int start, int[] sizes, int[] outPositions, boolean reverseInput) {
    int pos = start;
    for (int k = 0; k < sizes.length; k++) {
      // Reversing changes only the order of visits: sizes [10, 20] reversed from 0 give positions
      // [20, 0].
      int i = reverseInput ? sizes.length - 1 - k : k;
      outPositions[i] = pos;
      pos += sizes[i];
    }
  }
}
