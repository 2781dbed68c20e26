package com.android.launcher3;

/** How a launched block starts; STANDARD schedules it at once on its dispatcher. */
public enum LaunchMode {
  STANDARD
}
