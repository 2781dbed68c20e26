/*
 * Holds a ripple radius; zero asks for the default radius.
 */
package com.android.launcher3;

/** Press feedback: a ripple of the given radius (0 means the default radius). */
public class TransitionSpec {
  public final float radius;

  public TransitionSpec(float radius) {
    this.radius = radius;
  }
}
