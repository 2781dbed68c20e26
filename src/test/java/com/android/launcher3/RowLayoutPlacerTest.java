/*
 * Runs RowLayoutPlacer over Placeable children of fixed sizes and reads the positions it records
 * in a PlacementScope. The constructor takes the row height and width, nine children that may be
 * null, RowParams and a MeasureScope with density and layout direction. A null child gets no
 * position.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.graphics.Point;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowLayoutPlacerTest {
  final Placeable start = new Placeable(48, 24);
  final Placeable end = new Placeable(48, 24);
  final Placeable middle = new Placeable(30, 20);
  final Placeable overlay = new Placeable(24, 24);
  final Placeable main = new Placeable(100, 20);
  final Placeable leading = new Placeable(20, 10);
  final Placeable trailing = new Placeable(10, 10);
  final Placeable key = new Placeable(1, 1);
  final Placeable spacer = new Placeable(360, 16);

  /**
   * Also checks that placing returns UnitValue.INSTANCE.
   */
  static PlacementScope place(RowLayoutPlacer placer) {
    PlacementScope scope = new PlacementScope();
    assertSame(UnitValue.INSTANCE, placer.place(scope));
    return scope;
  }

  @Test
  public void placesEveryChildOfTheRow() {
    // A fraction of 0.5, padding of 4, 8 and 6, and the final flag false; the second test sets it
    // true.
    RowParams params = new RowParams(0.5f, new ContentPadding(4, 8, 6), false);
    PlacementScope scope = place(new RowLayoutPlacer(72, 360, start, end, middle, overlay, main, leading,
        trailing, key, spacer, params, new MeasureScope(1, LayoutDirection.Ltr)));
    assertEquals(new Point(0, 0), scope.positions.get(key));
    // Content height 72 - 16 = 56: start centred at y 16.
    assertEquals(new Point(0, 16), scope.positions.get(start));
    // x: (1 - 0.5) * (48 - 12) + 4; y: halfway from the top padding 8 to -5.
    assertEquals(new Point(22, 2), scope.positions.get(leading));
    // middle starts at x 48, right after start's width of 48, and y 18 = (56 - 20) / 2 centres its
    // height of 20 in the content height of 56.
    assertEquals(new Point(48, 18), scope.positions.get(middle));
    // main follows middle: 48 + 30 = 78.
    assertEquals(new Point(78, 18), scope.positions.get(main));
    assertEquals(new Point(78, 18), scope.positions.get(trailing));
    // overlay ends where end begins: 312 - 24 = 288, and 312 = 360 - 48 puts end flush with the
    // right edge.
    assertEquals(new Point(288, 18), scope.positions.get(overlay));
    assertEquals(new Point(312, 16), scope.positions.get(end));
    // The spacer sits at the bottom of the content height, y 56.
    assertEquals(new Point(0, 56), scope.positions.get(spacer));
  }

  @Test
  public void centredRowSkipsNullChildren() {
    // Fraction 0 and the final flag true, at density 2 in Rtl.
    RowParams params = new RowParams(0, new ContentPadding(4, 8, 6), true);
    PlacementScope scope = place(new RowLayoutPlacer(56, 360, null, null, null, null, main, leading,
        null, null, null, params, new MeasureScope(2, LayoutDirection.Rtl)));
    // Only main and leading are non-null, so only they are placed.
    assertEquals(2, scope.positions.size());
    // Start padding is the right one in Rtl, times density 2.
    assertEquals(new Point(12, 23), scope.positions.get(leading));
    // main is centred in the 56 height: (56 - 20) / 2 = 18.
    assertEquals(new Point(0, 18), scope.positions.get(main));
  }
}
