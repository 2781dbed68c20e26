package com.android.launcher3;

/** Object that holds default values for [TextStyle].
 */
public abstract class TextStyleDefaults {

    /**
     * The default display large [TextStyle].
     */
    public static final TextStyle DISPLAY_LARGE = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.DISPLAY_LARGE_SIZE,
            TypographyTokens.DISPLAY_LARGE_WEIGHT, TypographyTokens.DISPLAY_LARGE_FONT,
            TypographyTokens.DISPLAY_LARGE_LINE_HEIGHT, 0,
            TypographyTokens.DISPLAY_LARGE_TRACKING, null, null, 16645977);

    /**
     * The default display medium [TextStyle].
     */
    public static final TextStyle DISPLAY_MEDIUM = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.DISPLAY_MEDIUM_SIZE,
            TypographyTokens.DISPLAY_MEDIUM_WEIGHT, TypographyTokens.DISPLAY_MEDIUM_FONT,
            TypographyTokens.DISPLAY_MEDIUM_LINE_HEIGHT, 0,
            TypographyTokens.DISPLAY_MEDIUM_TRACKING, null, null, 16645977);

    /**
     * The default display small [TextStyle].
     */
    public static final TextStyle DISPLAY_SMALL = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.DISPLAY_SMALL_SIZE,
            TypographyTokens.DISPLAY_SMALL_WEIGHT, TypographyTokens.DISPLAY_SMALL_FONT,
            TypographyTokens.DISPLAY_SMALL_LINE_HEIGHT, 0,
            TypographyTokens.DISPLAY_SMALL_TRACKING, null, null, 16645977);

    /**
     * The default headline large [TextStyle].
     */
    public static final TextStyle HEADLINE_LARGE = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.HEADLINE_LARGE_SIZE,
            TypographyTokens.HEADLINE_LARGE_WEIGHT, TypographyTokens.HEADLINE_LARGE_FONT,
            TypographyTokens.HEADLINE_LARGE_LINE_HEIGHT, 0,
            TypographyTokens.HEADLINE_LARGE_TRACKING, null, null, 16645977);

    /**
     * The default headline medium [TextStyle].
     */
    public static final TextStyle HEADLINE_MEDIUM = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.HEADLINE_MEDIUM_SIZE,
            TypographyTokens.HEADLINE_MEDIUM_WEIGHT, TypographyTokens.HEADLINE_MEDIUM_FONT,
            TypographyTokens.HEADLINE_MEDIUM_LINE_HEIGHT, 0,
            TypographyTokens.HEADLINE_MEDIUM_TRACKING, null, null, 16645977);

    /**
     * The default headline small [TextStyle].
     */
    public static final TextStyle HEADLINE_SMALL = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.HEADLINE_SMALL_SIZE,
            TypographyTokens.HEADLINE_SMALL_WEIGHT, TypographyTokens.HEADLINE_SMALL_FONT,
            TypographyTokens.HEADLINE_SMALL_LINE_HEIGHT, 0,
            TypographyTokens.HEADLINE_SMALL_TRACKING, null, null, 16645977);

    /**
     * The default title large [TextStyle].
     */
    public static final TextStyle TITLE_LARGE = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.TITLE_LARGE_SIZE,
            TypographyTokens.TITLE_LARGE_WEIGHT, TypographyTokens.TITLE_LARGE_FONT,
            TypographyTokens.TITLE_LARGE_LINE_HEIGHT, 0,
            TypographyTokens.TITLE_LARGE_TRACKING, null, null, 16645977);

    /**
     * The default title medium [TextStyle].
     */
    public static final TextStyle TITLE_MEDIUM = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.TITLE_MEDIUM_SIZE,
            TypographyTokens.TITLE_MEDIUM_WEIGHT, TypographyTokens.TITLE_MEDIUM_FONT,
            TypographyTokens.TITLE_MEDIUM_LINE_HEIGHT, 0,
            TypographyTokens.TITLE_MEDIUM_TRACKING, null, null, 16645977);

    /**
     * The default title small [TextStyle].
     */
    public static final TextStyle TITLE_SMALL = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.TITLE_SMALL_SIZE,
            TypographyTokens.TITLE_SMALL_WEIGHT, TypographyTokens.TITLE_SMALL_FONT,
            TypographyTokens.TITLE_SMALL_LINE_HEIGHT, 0,
            TypographyTokens.TITLE_SMALL_TRACKING, null, null, 16645977);

    /**
     * The default body large [TextStyle].
     */
    public static final TextStyle BODY_LARGE = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.BODY_LARGE_SIZE,
            TypographyTokens.BODY_LARGE_WEIGHT, TypographyTokens.BODY_LARGE_FONT,
            TypographyTokens.BODY_LARGE_LINE_HEIGHT, 0,
            TypographyTokens.BODY_LARGE_TRACKING, null, null, 16645977);

    /**
     * The default body medium [TextStyle].
     */
    public static final TextStyle BODY_MEDIUM = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.BODY_MEDIUM_SIZE,
            TypographyTokens.BODY_MEDIUM_WEIGHT, TypographyTokens.BODY_MEDIUM_FONT,
            TypographyTokens.BODY_MEDIUM_LINE_HEIGHT, 0,
            TypographyTokens.BODY_MEDIUM_TRACKING, null, null, 16645977);

    /**
     * The default body small [TextStyle].
     */
    public static final TextStyle BODY_SMALL = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.BODY_SMALL_SIZE,
            TypographyTokens.BODY_SMALL_WEIGHT, TypographyTokens.BODY_SMALL_FONT,
            TypographyTokens.BODY_SMALL_LINE_HEIGHT, 0,
            TypographyTokens.BODY_SMALL_TRACKING, null, null, 16645977);

    /**
     * The default label large [TextStyle].
     */
    public static final TextStyle LABEL_LARGE = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.LABEL_LARGE_SIZE,
            TypographyTokens.LABEL_LARGE_WEIGHT, TypographyTokens.LABEL_LARGE_FONT,
            TypographyTokens.LABEL_LARGE_LINE_HEIGHT, 0,
            TypographyTokens.LABEL_LARGE_TRACKING, null, null, 16645977);

    /**
     * The default label medium [TextStyle].
     */
    public static final TextStyle LABEL_MEDIUM = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.LABEL_MEDIUM_SIZE,
            TypographyTokens.LABEL_MEDIUM_WEIGHT, TypographyTokens.LABEL_MEDIUM_FONT,
            TypographyTokens.LABEL_MEDIUM_LINE_HEIGHT, 0,
            TypographyTokens.LABEL_MEDIUM_TRACKING, null, null, 16645977);

    /**
     * The default label small [TextStyle].
     */
    public static final TextStyle LABEL_SMALL = TextStyle.create(
            BaseTextStyle.DEFAULT, 0L, TypographyTokens.LABEL_SMALL_SIZE,
            TypographyTokens.LABEL_SMALL_WEIGHT, TypographyTokens.LABEL_SMALL_FONT,
            TypographyTokens.LABEL_SMALL_LINE_HEIGHT, 0,
            TypographyTokens.LABEL_SMALL_TRACKING, null, null, 16645977);
}
