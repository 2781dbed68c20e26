/*
 * MotionSpec whose apply ignores context and measurer, passing bounds and source straight to
 * ShadowHelper.applyTransform.
 */
package com.android.launcher3;

public final class SpringSpecImpl extends MotionSpec {
    /**
     * Shared instance with zero damping and stiffness.
     */
    public static final SpringSpecImpl DEFAULT = new SpringSpecImpl(0,0,3);

    public SpringSpecImpl(int damping, int stiffness, int mode) {
        super(damping, stiffness, mode);
    }

    @Override
    public final void apply(MotionScope context, Measurer measurer, Bounds bounds, Transform source) {
        ShadowHelper.applyTransform(bounds, source);
    }
}
