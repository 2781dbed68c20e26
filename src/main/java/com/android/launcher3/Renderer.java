/*
 * Drawing target interface: clip to a shape, draw a line between packed points, or draw an image
 * at a packed corner.
 */
package com.android.launcher3;

/** The canvas sink that draws with a prepared PaintState. */
public interface Renderer {
  /** Clips to the shape: mode 1 keeps the inside, 0 the outside. */
  void renderShape(Shape shape, int mode);

  /** A line between two packed points. */
  void render(long start, long end, PaintState paint);

  void renderImage(Image image, long topLeft, PaintState paint);
}
