/*
 * An interface only; the float arguments and the two float getters use the same 0..1 progress
 * scale.
 */
package com.android.launcher3;

/** Supplies the keyframes of an animated value over progress 0..1. */
public interface KeyframeSource {
  boolean isValueChanged(float progress);

  boolean isCachedValueEnabled(float progress);

  AnimationKeyframe getCurrentKeyframe();

  boolean isEmpty();

  float getStartDelayProgress();

  float getEndProgress();
}
