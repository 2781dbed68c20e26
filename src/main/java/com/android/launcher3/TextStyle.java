/*
 * Immutable text style; create builds a variant of a base style, taking each field from either the
 * base or the supplied values according to a bit mask.
 */
package com.android.launcher3;

/** A text style: colour, size, weight, font family, line height and letter spacing (sizes in sp). */
public final class TextStyle {
  /**
   * Colour is held as a packed long.
   */
  public final long color;
  public final float fontSize;
  public final int fontWeight;
  public final String fontFamily;
  public final float lineHeight;
  public final float letterSpacing;

  /**
   * Values are stored as given, with no range checks.
   */
  public TextStyle(long color, float fontSize, int fontWeight, String fontFamily, float lineHeight,
      float letterSpacing) {
    this.color = color;
    this.fontSize = fontSize;
    this.fontWeight = fontWeight;
    this.fontFamily = fontFamily;
    this.lineHeight = lineHeight;
    this.letterSpacing = letterSpacing;
  }

  /**
   * A copy of base with the given values. A set bit of defaults keeps base's value instead: bit 0
   * colour, 1 size, 2 weight, 5 family, 7 letter spacing, 17 line height (the other arguments are
   * not kept).
   */
  public static TextStyle create(TextStyle base, long color, float fontSize, int fontWeight, String fontFamily,
      float lineHeight, int unused, float letterSpacing, Object a, Object b, int defaults) {
    // defaults 3 keeps the base colour and size and takes the given weight, family, line height
    // and spacing. defaults 0 takes every given value. Bits 3, 4 and 6 have no effect here.
    return new TextStyle((defaults & 1) != 0 ? base.color : color,
        (defaults & 2) != 0 ? base.fontSize : fontSize,
        (defaults & 4) != 0 ? base.fontWeight : fontWeight,
        (defaults & 32) != 0 ? base.fontFamily : fontFamily,
        (defaults & 1 << 17) != 0 ? base.lineHeight : lineHeight,
        (defaults & 128) != 0 ? base.letterSpacing : letterSpacing);
  }
}
