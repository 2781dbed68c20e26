/*
 * Holds one shared sentinel object used as the loader key, matched by identity.
 */
package com.android.launcher3;

/** Key of the shared content loader. */
public final class PointerKeys {
  public static final Object DEFAULT = new Object();
}
