/*
 * Immutable holder of four per-corner CornerSize values, fixed at construction; ZERO shares one
 * Dimension built from 0f.
 */
package com.android.launcher3;

public final class CornerRadii {
    public static final Dimension ZERO = new Dimension(0f);

    public final CornerSize bottomLeft;

    public final CornerSize bottomRight;

    public final CornerSize topLeft;

    public final CornerSize topRight;

    /**
     * Arguments run clockwise from top-left, unlike the field order, so callers must pass them in
     * this sequence.
     */
    public CornerRadii(
            CornerSize topLeft,
            CornerSize topRight,
            CornerSize bottomRight,
            CornerSize bottomLeft) {
        super();
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
    }
}
