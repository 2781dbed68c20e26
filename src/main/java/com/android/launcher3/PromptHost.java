/*
 * Prompt owner that holds its Activity only weakly. activityRef.get() can return null once the
 * Activity has been collected.
 */
package com.android.launcher3;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Owner of an authentication prompt; holds its activity weakly. */
public class PromptHost {
  public final WeakReference<Activity> activityRef;
  /** Made on first use; keeps the latest authentication result. */
  public Registry registry;

  public PromptHost(Activity activity) {
    activityRef = new WeakReference<>(activity);
  }
}
