/*
 * Filters by package name only: every activity of the launcher's own package is rejected and all
 * others are accepted.
 */
package com.android.launcher3;

import android.content.ComponentName;

/** Decides which components may appear in the app lists: all but the launcher itself. */
public class AppFilter {
  public boolean accepts(ComponentName component) {
    return !"projekt.launcher".equals(component.getPackageName());
  }
}
