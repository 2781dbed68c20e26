/*
 * Constants for fifteen text styles in five groups (display, headline, title, body, label), each
 * in three sizes. Each style has a size, line height, tracking, weight and family, and TextStyle
 * can be built from these values.
 */
package com.android.launcher3;

/** The standard type scale: size, line height and tracking in sp, weight, font family. */
public final class TypographyTokens {
  /**
   * Every style uses this one family name, so changing it here changes all of them.
   */
  private static final String SANS = "sans-serif";

  /**
   * Display styles are the largest. Line height is size plus 7 sp for large and medium and plus 8
   * sp for small. Only the large style has negative tracking, which tightens its letters.
   */
  public static final float DISPLAY_LARGE_SIZE = 57f, DISPLAY_LARGE_LINE_HEIGHT = 64f, DISPLAY_LARGE_TRACKING = -0.25f;
  /**
   * Weights are numeric font weights: 400 is regular and 500 is medium.
   */
  public static final int DISPLAY_LARGE_WEIGHT = 400;
  public static final String DISPLAY_LARGE_FONT = SANS;
  public static final float DISPLAY_MEDIUM_SIZE = 45f, DISPLAY_MEDIUM_LINE_HEIGHT = 52f, DISPLAY_MEDIUM_TRACKING = 0f;
  public static final int DISPLAY_MEDIUM_WEIGHT = 400;
  public static final String DISPLAY_MEDIUM_FONT = SANS;
  public static final float DISPLAY_SMALL_SIZE = 36f, DISPLAY_SMALL_LINE_HEIGHT = 44f, DISPLAY_SMALL_TRACKING = 0f;
  public static final int DISPLAY_SMALL_WEIGHT = 400;
  public static final String DISPLAY_SMALL_FONT = SANS;
  /**
   * Headline sizes step down 32, 28 and 24 sp, each with a line height 8 sp larger, all at weight
   * 400 with no tracking.
   */
  public static final float HEADLINE_LARGE_SIZE = 32f, HEADLINE_LARGE_LINE_HEIGHT = 40f, HEADLINE_LARGE_TRACKING = 0f;
  public static final int HEADLINE_LARGE_WEIGHT = 400;
  public static final String HEADLINE_LARGE_FONT = SANS;
  public static final float HEADLINE_MEDIUM_SIZE = 28f, HEADLINE_MEDIUM_LINE_HEIGHT = 36f, HEADLINE_MEDIUM_TRACKING = 0f;
  public static final int HEADLINE_MEDIUM_WEIGHT = 400;
  public static final String HEADLINE_MEDIUM_FONT = SANS;
  public static final float HEADLINE_SMALL_SIZE = 24f, HEADLINE_SMALL_LINE_HEIGHT = 32f, HEADLINE_SMALL_TRACKING = 0f;
  public static final int HEADLINE_SMALL_WEIGHT = 400;
  public static final String HEADLINE_SMALL_FONT = SANS;
  /**
   * Title large keeps weight 400 and zero tracking. Title medium and small switch to weight 500
   * and add positive tracking.
   */
  public static final float TITLE_LARGE_SIZE = 22f, TITLE_LARGE_LINE_HEIGHT = 28f, TITLE_LARGE_TRACKING = 0f;
  public static final int TITLE_LARGE_WEIGHT = 400;
  public static final String TITLE_LARGE_FONT = SANS;
  public static final float TITLE_MEDIUM_SIZE = 16f, TITLE_MEDIUM_LINE_HEIGHT = 24f, TITLE_MEDIUM_TRACKING = 0.15f;
  public static final int TITLE_MEDIUM_WEIGHT = 500;
  public static final String TITLE_MEDIUM_FONT = SANS;
  public static final float TITLE_SMALL_SIZE = 14f, TITLE_SMALL_LINE_HEIGHT = 20f, TITLE_SMALL_TRACKING = 0.1f;
  public static final int TITLE_SMALL_WEIGHT = 500;
  public static final String TITLE_SMALL_FONT = SANS;
  /**
   * Body styles all use weight 400. Line heights are 24, 20 and 16 sp for sizes 16, 14 and 12, so
   * the gap narrows as the size drops.
   */
  public static final float BODY_LARGE_SIZE = 16f, BODY_LARGE_LINE_HEIGHT = 24f, BODY_LARGE_TRACKING = 0.5f;
  public static final int BODY_LARGE_WEIGHT = 400;
  public static final String BODY_LARGE_FONT = SANS;
  public static final float BODY_MEDIUM_SIZE = 14f, BODY_MEDIUM_LINE_HEIGHT = 20f, BODY_MEDIUM_TRACKING = 0.25f;
  public static final int BODY_MEDIUM_WEIGHT = 400;
  public static final String BODY_MEDIUM_FONT = SANS;
  public static final float BODY_SMALL_SIZE = 12f, BODY_SMALL_LINE_HEIGHT = 16f, BODY_SMALL_TRACKING = 0.4f;
  public static final int BODY_SMALL_WEIGHT = 400;
  public static final String BODY_SMALL_FONT = SANS;
  /**
   * Label large has the same values as title small. Label medium and small share a 16 sp line
   * height and 0.5 tracking even though their sizes differ.
   */
  public static final float LABEL_LARGE_SIZE = 14f, LABEL_LARGE_LINE_HEIGHT = 20f, LABEL_LARGE_TRACKING = 0.1f;
  public static final int LABEL_LARGE_WEIGHT = 500;
  public static final String LABEL_LARGE_FONT = SANS;
  public static final float LABEL_MEDIUM_SIZE = 12f, LABEL_MEDIUM_LINE_HEIGHT = 16f, LABEL_MEDIUM_TRACKING = 0.5f;
  public static final int LABEL_MEDIUM_WEIGHT = 500;
  public static final String LABEL_MEDIUM_FONT = SANS;
  public static final float LABEL_SMALL_SIZE = 11f, LABEL_SMALL_LINE_HEIGHT = 16f, LABEL_SMALL_TRACKING = 0.5f;
  public static final int LABEL_SMALL_WEIGHT = 500;
  public static final String LABEL_SMALL_FONT = SANS;
}
