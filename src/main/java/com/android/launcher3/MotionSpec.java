/*
 * Keeps the three int animation parameters as final fields. Subclasses implement apply to act on
 * the given bounds with a measurer and source transform.
 */
package com.android.launcher3;

/** Animation spec: damping, stiffness and mode, applied to bounds. */
public abstract class MotionSpec {
  public final int damping;
  public final int stiffness;
  public final int mode;

  public MotionSpec(int damping, int stiffness, int mode) {
    this.damping = damping;
    this.stiffness = stiffness;
    this.mode = mode;
  }

  public abstract void apply(MotionScope context, Measurer measurer, Bounds bounds, Transform source);
}
