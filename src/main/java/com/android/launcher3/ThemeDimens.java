/*
 * Publishes fixed icon padding, scale and size constants, assigned once in a static initializer
 * after BaseDimens is initialized.
 */
package com.android.launcher3;

public abstract class ThemeDimens {

    public static final int iconPaddingSmall;

    public static final float iconScaleSmall;

    public static final int iconPaddingMedium;

    public static final float iconScaleMedium;

    public static final int iconPaddingLarge;

    public static final float iconScaleLarge;

    public static final int iconPaddingXLarge;

    public static final int iconSizeSmall;

    public static final float iconSizeLarge;

    public static final int iconPaddingWide;

    public static final float iconSizeDefault;

    static {
        // Reading this field makes BaseDimens initialize before these values are set.
        float baseIconScale = BaseDimens.iconScale;
        iconPaddingSmall = 18;
        // Small, medium and large share the same padding of 18 and scale of 0.38f.
        iconScaleSmall = 0.38f;
        iconPaddingMedium = 18;
        iconScaleMedium = 0.38f;
        iconPaddingLarge = 18;
        iconScaleLarge = 0.38f;
        iconPaddingXLarge = 18;
        iconSizeSmall = 19;
        iconSizeLarge = 24.0f;
        iconPaddingWide = 19;
        // Copies iconSizeLarge, giving 24.0f; it sits after that assignment because a blank final
        // cannot be read before it is set.
        iconSizeDefault = iconSizeLarge;
    }
}
