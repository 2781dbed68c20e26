/*
 * Draws through StringHelper onto a 100 by 50 ARGB bitmap in native graphics mode and checks
 * single pixels. It also covers the packed-value arithmetic and the small text and exception
 * helpers. Each draw helper takes a trailing bit mask, and a set bit swaps the matching argument
 * for a default. The tests therefore pass arguments unlike the defaults, such as alpha 0.1, so the
 * pixels show which one was used. Points and sizes are two floats packed into a long by p. Draws
 * pile up on one bitmap within a test, so later checks depend on earlier draws.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.graphics.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StringHelperTest {
  static final long NONE = 0x7FC000007FC00000L;
  /**
   * JUnit builds a new instance for each test, so every test starts on a blank bitmap.
   */
  final Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
  /**
   * The scope's size matches the bitmap, so defaults taken from the scope cover every pixel.
   */
  final DrawContext scope = new DrawContext(new Canvas(bitmap), p(100, 50));

  static long p(float a, float b) {
    return PackedMath.packFloats(a, b);
  }

  int px(int x, int y) {
    return bitmap.getPixel(x, y);
  }

  @Test
  public void maskBitsPutDefaultsInPlace() {
    // Top-left 0, size from the scope, alpha 1, fill, blend 3 replace the arguments.
    StringHelper.drawRectBrushWithDefaults(scope, new Brush(Color.RED), p(7, 7), 0, 0.1f, new Stroke(1), 0, 2 | 4 | 8 | 16 | 64);
    // Red in both corners shows that the top-left p(7, 7) and size 0 were both replaced.
    assertEquals(Color.RED, px(0, 0));
    assertEquals(Color.RED, px(99, 49));
    // The derived size is the scope size minus the top-left.
    StringHelper.drawRectangleWithDefaults(scope, Color.pack(Color.BLUE), p(10, 5), 0, null, 4 | 16 | 64);
    // The rectangle starts at (10, 5) and its derived size of 90 by 45 reaches (99, 49), so (9, 4)
    // keeps the earlier red.
    assertEquals(Color.RED, px(9, 4));
    assertEquals(Color.BLUE, px(10, 5));
    assertEquals(Color.BLUE, px(99, 49));
    // Without bit 64: blend 0 (clear).
    StringHelper.drawRectangleWithDefaults(scope, Color.pack(Color.BLUE), 0, p(5, 5), null, 16);
    // A 5 by 5 rectangle at 0 drawn with blend 0 leaves (2, 2) fully zero.
    assertEquals(0, px(2, 2));
  }

  @Test
  public void circlesAndShapesShowInPixels() {
    StringHelper.drawCenteredHorizontally(scope, new Brush(Color.GREEN));
    // Green at (50, 0) but not at (0, 0) shows a shape centred on the width, not one spanning it.
    assertEquals(Color.GREEN, px(50, 0));
    assertEquals(0, px(0, 0));
    StringHelper.drawCircleWithDefaults(scope, Color.pack(Color.RED), 5, 0, null, 4 | 16);
    // The circle of radius 5 covers the scope centre (50, 25).
    assertEquals(Color.RED, px(50, 25));
    Path path = new Path();
    path.addRect(0, 0, 10, 10, Path.Direction.CW);
    Shape square = new Shape(path);
    // Round-cornered bar at 0, square outline, filled square.
    StringHelper.drawRoundRectWithDefaults(scope, Color.pack(Color.RED), p(9, 9), p(20, 20), p(2, 2), null, 2);
    StringHelper.drawBrushWithDefaults(scope, square, new Brush(Color.BLUE), 0, new Stroke(2), 4 | 32);
    assertEquals(Color.RED, px(5, 5));
    // The stroke-2 outline of the square paints its left edge at x 0, and (5, 5) inside keeps the
    // red from the bar.
    assertEquals(Color.BLUE, px(0, 5));
    StringHelper.drawOvalWithDefaults(scope, square, Color.pack(Color.GREEN), new Stroke(2), 8);
    assertEquals(Color.GREEN, px(5, 5));
    StringHelper.drawArcWithDefaults(scope, Color.pack(Color.RED), p(80, 0), p(20, 20), 360, 1, 0);
    // A 360-degree arc in the 20 by 20 box at (80, 0) reaches its centre (90, 10).
    assertEquals(Color.RED, px(90, 10));
    // renderShape leaves the square as the clip. The full-scope rectangle that follows paints only
    // (5, 5) blue, while the circle at (50, 25) stays red.
    StringHelper.renderShape(scope, square);
    StringHelper.drawRectangleWithDefaults(scope, Color.pack(Color.BLUE), 0, 0, null, 2 | 4 | 16 | 64);
    assertEquals(Color.BLUE, px(5, 5));
    assertEquals(Color.RED, px(50, 25));
  }

  @Test
  public void imagesAndRecordingsDraw() {
    Bitmap green = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    green.eraseColor(Color.GREEN);
    // Bit 16: the source's size.
    StringHelper.drawImageWithDefaults(scope, new Image(green), p(5, 5), p(4, 4), p(40, 40), 0, null, 0, 2 | 16 | 32);
    // The image is drawn as a 4 by 4 block at the origin, so (3, 3) is green and (4, 4) is
    // untouched.
    assertEquals(Color.GREEN, px(3, 3));
    assertEquals(0, px(4, 4));
    StringHelper.drawBitmapWithDefaults(scope, new Image(green), p(90, 40), 0, 0, null, 4 | 32);
    assertEquals(Color.GREEN, px(90, 40));
    StringHelper.drawWithPaintDefaults(scope, new Image(green), null);
    // The whole 10 by 10 image lands at the origin, ending at (9, 9).
    assertEquals(Color.GREEN, px(9, 9));
    DrawRecorder recorder = new DrawRecorder(s -> StringHelper.drawRectangleWithDefaults(s, Color.pack(Color.RED), 0, 0, null, 2 | 4 | 16 | 64));
    recorder.replay(p(5, 5));
    // After a replay at 5 by 5, resetAndDraw at 40 by 20 leaves a single recording of the larger
    // size. Drawn back, it fills up to (39, 19) and stops before (40, 20).
    StringHelper.resetAndDraw(p(40, 20), recorder);
    assertEquals(1, recorder.getRecording().size());
    scope.canvas.drawPicture(recorder.getRecording().get(0));
    assertEquals(Color.RED, px(39, 19));
    assertEquals(0, px(40, 20));
  }

  @Test
  public void paintStateWritesOnlyWhatDiffersThenDrawsTheLine() {
    PaintState paint = scope.state.getPaintState();
    paint.setFilter(new ImageFilter(null));
    paint.setStyle(0);
    StringHelper.applyPaintState(scope, null, p(0, 25), p(100, 25), 4, 0.2f, 64);
    // Passing null clears the filter set above and replaces style 0 with 3. The paint ends with
    // alpha 255 and stroke width 4, and the line across y 25 draws black.
    assertNull(paint.filter);
    assertEquals(3, paint.style);
    assertEquals(255, paint.paint.getAlpha());
    assertEquals(4, paint.paint.getStrokeWidth(), 0);
    assertTrue(paint.paint.isFilterBitmap());
    assertEquals(Color.BLACK, px(50, 25));
    DrawOp op = new DrawOp();
    StringHelper.setupAndDraw(5, op, 1, new Stroke(3));
    // The paint is set up with SRC_IN blending and a round cap, and takes its width from the
    // Stroke.
    assertEquals(BlendMode.SRC_IN, op.paint.getBlendMode());
    assertEquals(Paint.Cap.ROUND, op.paint.getStrokeCap());
    assertEquals(3, op.paint.getStrokeWidth(), 0);
  }

  @Test
  public void packedValueMaths() {
    // Component-wise subtraction: 100 - 10 and 50 - 5.
    assertEquals(p(90, 45), StringHelper.subtractPackedOffsets(p(100, 50), p(10, 5)));
    Density d = new Density(2, 1.5f);
    // With Density(2, 1.5f), sizes are multiplied by 2 and offsets divided by 2; the NONE value
    // passes through mapPackedSize unchanged.
    assertEquals(p(20, 40), StringHelper.mapPackedSize(p(10, 20), d));
    assertEquals(p(5, 10), StringHelper.mapPackedOffset(p(10, 20), d));
    assertEquals(NONE, StringHelper.mapPackedSize(NONE, d));
    // The upper 32 bits pick the unit type. Type 1 turns 10 into 30 = 10 × 1.5 × 2, and type 2
    // throws.
    assertEquals(30, StringHelper.toPixelsChecked((1L << 32) | Float.floatToRawIntBits(10), d), 0);
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> StringHelper.toPixelsChecked((2L << 32) | Float.floatToRawIntBits(10), d));
    assertEquals("Only Sp can convert to Px", e.getMessage());
    // 2.4 × 2 = 4.8 rounds to 5, while negative infinity gives Integer.MAX_VALUE.
    assertEquals(5, StringHelper.roundToIntOrMax(d, 2.4f));
    assertEquals(Integer.MAX_VALUE, StringHelper.roundToIntOrMax(d, Float.NEGATIVE_INFINITY));
    assertEquals(21, StringHelper.scaleOffset(2, 3, 5));
    LongMap map = new LongMap();
    map.put(1, "a");
    map.put(2, "b");
    // True for key 2, the last key, and false for key 1 before it.
    assertTrue(StringHelper.isAtOrPastEnd(map, 2));
    assertFalse(StringHelper.isAtOrPastEnd(map, 1));
  }

  @Test
  public void textHelpers() {
    // formatIntChar appends the number and then the char to the builder it is given.
    assertEquals("x7;", StringHelper.formatIntChar(new StringBuilder("x"), 7, ';'));
    assertEquals("abc", StringHelper.concatThreeStrings("a", "b", "c").toString());
    assertEquals("CENTER", StringHelper.alignmentName(7));
    // Valid inputs map straight through, and unknown ones such as alignment 10 or ordinal 0 end in
    // NullPointerException.
    assertThrows(NullPointerException.class, () -> StringHelper.alignmentName(10));
    assertEquals(4, StringHelper.normalizeOrdinal(4));
    assertThrows(NullPointerException.class, () -> StringHelper.normalizeOrdinal(0));
    assertThrows(NullPointerException.class, () -> StringHelper.createClassCastException(null));
    StringHelper.throwIfNotNull(null);
    assertThrows(ClassCastException.class, () -> StringHelper.throwIfNotNull(""));
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> StringHelper.appendFieldsAndFail(new StringBuilder(), 1, "a", "b", "c"));
    // The number and the three strings are concatenated, in order, into the exception message.
    assertEquals("1abc", e.getMessage());
  }
}
