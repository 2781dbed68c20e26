/*
 * One shared DefaultKey, created when the class loads and never replaced.
 */
package com.android.launcher3;

/** The default request comparison key. */
public final class KeyDefaults {
  public static final DefaultKey NONE = new DefaultKey();
}
