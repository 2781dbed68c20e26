/*
 * Wraps one Paint and maps the int codes that drawing uses onto Paint settings. It also remembers
 * the last filter and blend code set, so callers can compare before writing them again. Stroke cap
 * and join codes go both ways through the Paint enums' ordinals.
 */
package com.android.launcher3;

import android.graphics.BlendMode;
import android.graphics.Paint;

/** An android.graphics.Paint with the settings drawing compares before writing them. */
public final class PaintState {
  public final Paint paint;
  public ImageFilter filter;
  /** The blend code, an index into android.graphics.BlendMode (3 = SRC_OVER, the default). */
  public int style = 3;

  public PaintState(Paint paint) {
    this.paint = paint;
  }

  public void setAlpha(float alpha) {
    // Alpha runs from 0 to 1 and is scaled to 0..255 with rounding; 0.5 gives 128.
    paint.setAlpha(Math.round(alpha * 255));
  }

  public void setFilter(ImageFilter filter) {
    this.filter = filter;
    // A null filter clears the Paint's color filter.
    paint.setColorFilter(filter == null ? null : filter.colorFilter);
  }

  public void setStyle(int style) {
    this.style = style;
    // style indexes BlendMode.values(), so an out-of-range code throws
    // ArrayIndexOutOfBoundsException.
    paint.setBlendMode(BlendMode.values()[style]);
  }

  public void setStrokeWidth(float width) {
    paint.setStrokeWidth(width);
  }

  /** 0 butt, 1 round, 2 square. */
  public int getStrokeCap() {
    return paint.getStrokeCap().ordinal();
  }

  public void setStrokeCap(int cap) {
    // cap must be 0..2 to index Paint.Cap.values().
    paint.setStrokeCap(Paint.Cap.values()[cap]);
  }

  /** 0 miter, 1 round, 2 bevel. */
  public int getStrokeJoin() {
    return paint.getStrokeJoin().ordinal();
  }

  public void setStrokeJoin(int join) {
    // join must be 0..2 to index Paint.Join.values().
    paint.setStrokeJoin(Paint.Join.values()[join]);
  }

  /** 0 draws bitmaps unfiltered; any other quality filters them. */
  public void setFilterQuality(int quality) {
    paint.setFilterBitmap(quality != 0);
  }
}
