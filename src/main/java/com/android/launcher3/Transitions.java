/*
 * Builds a TransitionSpec from the radius; flags are not read.
 */
package com.android.launcher3;

/** Press feedback factory. */
public final class Transitions {
  public static TransitionSpec create(int flags, float radius) {
    return new TransitionSpec(radius);
  }
}
