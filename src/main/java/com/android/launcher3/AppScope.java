/*
 * Singleton TaskScope; the private constructor keeps INSTANCE the only instance.
 */
package com.android.launcher3;

/** The scope of work that lives as long as the app; it is never cancelled. */
public final class AppScope implements TaskScope {
  public static final AppScope INSTANCE = new AppScope();

  private AppScope() {}
}
