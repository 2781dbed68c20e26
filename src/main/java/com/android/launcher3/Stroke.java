/*
 * Style for drawing outlines; it holds only the stroke width.
 */
package com.android.launcher3;

/** Outline drawing with a stroke width in pixels. */
public class Stroke extends DrawStyle {
  public final float width;

  public Stroke(float width) {
    this.width = width;
  }
}
