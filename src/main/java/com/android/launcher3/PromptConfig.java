/*
 * Immutable trio of a mode and two Object fields whose meanings depend on the mode.
 */
package com.android.launcher3;

/**
 * Settings of one prompt. Mode 0: target is the error action, extra the success action. Other
 * modes lock an app: target is the LockPromptActivity, extra the app's ComponentName.
 */
public class PromptConfig {
  public final int mode;
  public final Object target;
  public final Object extra;

  public PromptConfig(int mode, Object target, Object extra) {
    this.mode = mode;
    this.target = target;
    this.extra = extra;
  }
}
