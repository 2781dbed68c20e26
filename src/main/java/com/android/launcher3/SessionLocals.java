/*
 * Exposes one NativeSession instance, created once when the class loads.
 */
package com.android.launcher3;

/** The fixed session value passed to content composition. */
public final class SessionLocals {
  public static final NativeSession session = new NativeSession(0);
}
