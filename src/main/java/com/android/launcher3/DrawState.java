/*
 * Bundles what drawing needs from one DrawContext: its Renderer target, its size for brushes, and
 * its paints. createPaintState builds a fresh anti-aliased Paint on every call. getPaintState
 * hands out one stroke Paint that is reused for all lines.
 */
package com.android.launcher3;

import android.graphics.Paint;

/** The render target, geometry and reusable line paint of one DrawContext. */
public final class DrawState {
  public final Target target;
  public final DrawScope geometry;
  private final PaintState linePaint = new PaintState(new Paint(Paint.ANTI_ALIAS_FLAG));

  public DrawState(DrawContext context) {
    target = new Target(context);
    geometry = context;
    // Set once, so the line paint stays a stroke for its whole life.
    linePaint.paint.setStyle(Paint.Style.STROKE);
  }

  /** The stroke paint that line drawing updates field by field. */
  public PaintState getPaintState() {
    return linePaint;
  }

  /** A new paint set up from the arguments. */
  public PaintState createPaintState(Brush brush, DrawStyle style, float alpha, ImageFilter filter, int blendMode, int filterQuality) {
    PaintState state = new PaintState(new Paint(Paint.ANTI_ALIAS_FLAG));
    if (brush != null) {
      // The brush applies the alpha itself, using the size of the whole drawing area from
      // geometry.
      brush.applyTo(alpha, geometry.getSize(), state);
    } else {
      state.setAlpha(alpha);
    }
    // Any other style, such as DrawDefaults.Default, leaves the Paint at its default fill.
    if (style instanceof Stroke) {
      state.paint.setStyle(Paint.Style.STROKE);
      state.setStrokeWidth(((Stroke) style).width);
    }
    state.setFilter(filter);
    state.setStyle(blendMode);
    state.setFilterQuality(filterQuality);
    return state;
  }

  /** Where drawing goes. */
  public static final class Target {
    public final Renderer renderer;

    public Target(Renderer renderer) {
      this.renderer = renderer;
    }
  }
}
