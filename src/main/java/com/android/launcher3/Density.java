/*
 * Converts sizes by multiplying or dividing by density; for example, 16dp at density 2.5 is 40px.
 */
package com.android.launcher3;

/** Pixels per dp and the font scale, for converting sizes. */
public class Density {
  public final float density;
  public final float fontScale;

  public Density(float density, float fontScale) {
    this.density = density;
    this.fontScale = fontScale;
  }

  public float toPx(float dp) {
    return dp * density;
  }

  public float toDp(float px) {
    return px / density;
  }

  /** The dp of a packed sp value: its low float times the font scale. */
  public float unpackSp(long sp) {
    // Only the low 32 bits are read as float bits; the high half is ignored.
    return Float.intBitsToFloat((int) sp) * fontScale;
  }
}
