/*
 * Adapts packed-long geometry to Canvas calls. Each draw unpacks offsets and sizes through
 * SizeUnit into a RectF and turns packed colours into a Brush. Every call builds a fresh Paint
 * through DrawState, so settings never carry over between draws. The colour overloads funnel into
 * the Brush overloads. The Renderer methods draw with a PaintState supplied by the caller or
 * change the clip.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/** The program's DrawScope and Renderer: draws onto an android.graphics.Canvas of a packed size. */
public class DrawContext implements DrawScope, Renderer {
  public final Canvas canvas;
  private final long size;
  public final DrawState state;

  public DrawContext(Canvas canvas, long size) {
    this.canvas = canvas;
    this.size = size;
    this.state = new DrawState(this);
  }

  @Override
  public long getSize() {
    return size;
  }

  @Override
  public long getCenter() {
    // Half of each dimension: a size of 200 by 100 gives the centre (100, 50).
    return PackedMath.packFloats(SizeUnit.getWidth(size) / 2, SizeUnit.getHeight(size) / 2);
  }

  private Paint paint(Brush brush, float alpha, DrawStyle style, ImageFilter filter, int blendMode) {
    // filterQuality is fixed at 1 here; only drawImage passes its own.
    return state.createPaintState(brush, style, alpha, filter, blendMode, 1).paint;
  }

  private static Brush brush(long color) {
    // Color.toArgb turns the packed colour long into a 32-bit ARGB int for the Brush.
    return new Brush(Color.toArgb(color));
  }

  /**
   * Turns a packed offset and size into edges: topLeft (10, 20) with size (30, 40) gives left 10,
   * top 20, right 40 and bottom 60.
   */
  private static RectF rect(long topLeft, long size) {
    float x = SizeUnit.getWidth(topLeft);
    float y = SizeUnit.getHeight(topLeft);
    return new RectF(x, y, x + SizeUnit.getWidth(size), y + SizeUnit.getHeight(size));
  }

  @Override
  public void drawRect(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ImageFilter filter, int blendMode) {
    canvas.drawRect(rect(topLeft, size), paint(brush, alpha, style, filter, blendMode));
  }

  @Override
  public void drawRectangle(long color, long topLeft, long size, float alpha, DrawStyle style, ImageFilter filter, int blendMode) {
    drawRect(brush(color), topLeft, size, alpha, style, filter, blendMode);
  }

  @Override
  public void drawCircle(long color, float radius, long center, float alpha, DrawStyle style, ImageFilter filter, int blendMode) {
    drawCircle(brush(color), radius, center, alpha, style, filter, blendMode);
  }

  @Override
  public void drawShapeWithBrush(Shape shape, Brush brush, float alpha, DrawStyle style, ImageFilter filter, int blendMode) {
    canvas.drawPath(shape.path, paint(brush, alpha, style, filter, blendMode));
  }

  @Override
  public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, ImageFilter filter, int blendMode) {
    canvas.drawRoundRect(rect(topLeft, size), SizeUnit.getWidth(cornerRadius), SizeUnit.getHeight(cornerRadius),
        paint(brush(color), alpha, style, filter, blendMode));
  }

  @Override
  public void drawCircle(Brush brush, float radius, long center, float alpha, DrawStyle style, ImageFilter filter, int blendMode) {
    canvas.drawCircle(SizeUnit.getWidth(center), SizeUnit.getHeight(center), radius, paint(brush, alpha, style, filter, blendMode));
  }

  @Override
  public void drawImage(Image image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ImageFilter filter, int blendMode, int filterQuality) {
    Rect src = new Rect();
    // Canvas.drawBitmap takes an integer source rect, so the float source bounds are rounded to
    // whole pixels.
    rect(srcOffset, srcSize).round(src);
    // No brush is given, so the paint carries only alpha, style, filter, blend mode and the filter
    // quality passed in.
    canvas.drawBitmap(image.bitmap, src, rect(dstOffset, dstSize),
        state.createPaintState(null, style, alpha, filter, blendMode, filterQuality).paint);
  }

  @Override
  public void drawArc(long color, long topLeft, long size, float sweep, int mode, float alpha, ImageFilter filter, int blendMode) {
    // The paint always uses DrawDefaults.Default, so arcs are filled and take no stroke style.
    canvas.drawArc(rect(topLeft, size), 0, sweep, mode == 1, paint(brush(color), alpha, DrawDefaults.Default, filter, blendMode));
  }

  @Override
  public void drawShape(Shape shape, long color, float alpha, DrawStyle style, ImageFilter filter, int blendMode) {
    drawShapeWithBrush(shape, brush(color), alpha, style, filter, blendMode);
  }

  /** The bitmap scaled into topLeft/size, its corners rounded by the packed radii. */
  public void drawBitmap(Image bitmap, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, ImageFilter filter, int blendMode) {
    RectF bounds = rect(topLeft, size);
    Path clip = new Path();
    clip.addRoundRect(bounds, SizeUnit.getWidth(cornerRadius), SizeUnit.getHeight(cornerRadius), Path.Direction.CW);
    // save and restore bracket the clip so the rounded corners affect only this bitmap; the null
    // source rect draws the whole bitmap.
    canvas.save();
    canvas.clipPath(clip);
    canvas.drawBitmap(bitmap.bitmap, null, bounds, paint(null, alpha, style, filter, blendMode));
    canvas.restore();
  }

  @Override
  public void renderShape(Shape shape, int mode) {
    // No save happens here, so the clip stays on the canvas for every later draw until a caller
    // restores it; mode 1 keeps drawing inside the shape, and any other mode keeps it outside.
    if (mode == 1) {
      canvas.clipPath(shape.path);
    } else {
      canvas.clipOutPath(shape.path);
    }
  }

  @Override
  public void render(long start, long end, PaintState paint) {
    // Draws a straight segment whose width, cap and colour come entirely from the given
    // PaintState.
    canvas.drawLine(SizeUnit.getWidth(start), SizeUnit.getHeight(start), SizeUnit.getWidth(end), SizeUnit.getHeight(end), paint.paint);
  }

  @Override
  public void renderImage(Image image, long topLeft, PaintState paint) {
    // The bitmap is drawn unscaled, at its own pixel size, with its top-left corner at topLeft.
    canvas.drawBitmap(image.bitmap, SizeUnit.getWidth(topLeft), SizeUnit.getHeight(topLeft), paint.paint);
  }
}
