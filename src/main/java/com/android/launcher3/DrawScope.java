/*
 * Drawing operations on packed geometry, implemented by DrawContext. The colour overloads take
 * packed colour longs and the brush overloads take a Brush. Every call carries its own alpha,
 * style, filter and blend settings.
 */
package com.android.launcher3;

/**
 * A drawing surface. Offsets, sizes and radii are packed float pairs (first in the high bits);
 * colours are android.graphics.Color packed longs; blend codes index android.graphics.BlendMode.
 */
public interface DrawScope {
  long getSize();

  /**
   * The midpoint of getSize, in the same packed form.
   */
  long getCenter();

  /**
   * Fills or strokes the axis-aligned rectangle at topLeft with the packed width and height.
   */
  void drawRect(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ImageFilter filter, int blendMode);

  void drawRectangle(long color, long topLeft, long size, float alpha, DrawStyle style, ImageFilter filter, int blendMode);

  /** A circle of the colour. */
  void drawCircle(long color, float radius, long center, float alpha, DrawStyle style, ImageFilter filter, int blendMode);

  /**
   * Draws the shape's path with the brush; drawShape does the same with a solid colour.
   */
  void drawShapeWithBrush(Shape shape, Brush brush, float alpha, DrawStyle style, ImageFilter filter, int blendMode);

  /** A bar: the rectangle at topLeft and size with corners rounded by the packed radii. */
  void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, ImageFilter filter, int blendMode);

  void drawCircle(Brush brush, float radius, long center, float alpha, DrawStyle style, ImageFilter filter, int blendMode);

  /**
   * Copies the src region of the image, scaled, into the dst region; filterQuality goes to the
   * paint.
   */
  void drawImage(Image image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ImageFilter filter, int blendMode, int filterQuality);

  /** The arc of the oval in topLeft/size from 0 degrees over sweep; mode 1 closes it at the centre. */
  void drawArc(long color, long topLeft, long size, float sweep, int mode, float alpha, ImageFilter filter, int blendMode);

  void drawShape(Shape shape, long color, float alpha, DrawStyle style, ImageFilter filter, int blendMode);
}
