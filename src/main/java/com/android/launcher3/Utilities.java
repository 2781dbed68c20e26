/*
 * Holds one flag, fixed at class load, for running on Android R or newer.
 */
package com.android.launcher3;

import android.os.Build;

/** Platform version flags. */
public final class Utilities {
  public static final boolean ATLEAST_R = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

  private Utilities() {}
}
