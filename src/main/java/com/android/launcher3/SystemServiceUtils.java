/*
 * Typed system service lookup through a Context.
 */
package com.android.launcher3;

import android.content.Context;

/** System service lookup. */
public final class SystemServiceUtils {
  private SystemServiceUtils() {}

  /** The service, or null when the device has none. */
  public static <T> T getSystemService(Context context, Class<T> serviceClass) {
    // Delegates to Context.getSystemService(Class); callers must handle a null result.
    return context.getSystemService(serviceClass);
  }
}
