/*
 * Holds the shared ResolveKey that requests without their own key use.
 */
package com.android.launcher3;

/** Default keys. */
public final class Defaults {
  private Defaults() {}

  /** The key used when a request names none. */
  public static final ResolveKey NONE = new ResolveKey();
}
