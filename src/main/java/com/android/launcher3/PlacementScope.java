/*
 * Records child positions. placeAtPosition unpacks a packed offset through SizeUnit and rounds it,
 * and placeAt stores the resulting point.
 */
package com.android.launcher3;

import android.graphics.Point;
import java.util.LinkedHashMap;
import java.util.Map;

/** Records where each child is placed in its parent, in pixels. */
public class PlacementScope {
  /**
   * LinkedHashMap keeps placement order; placing the same child again replaces its point but keeps
   * its first slot.
   */
  public final Map<Placeable, Point> positions = new LinkedHashMap<>();

  /** Places placeable at a packed (x, y) position; an absent child is skipped. */
  public static void placeAtPosition(PlacementScope scope, Placeable placeable, long position) {
    if (placeable != null) {
      // Each coordinate is rounded to the nearest pixel, so 10.5 becomes 11.
      placeAt(scope, placeable, Math.round(SizeUnit.getWidth(position)), Math.round(SizeUnit.getHeight(position)));
    }
  }

  public static void placeAt(PlacementScope scope, Placeable placeable, int x, int y) {
    scope.positions.put(placeable, new Point(x, y));
  }
}
