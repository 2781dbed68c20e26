/*
 * One shared ConfigValue instance, reached as ConfigLocals.current.
 */
package com.android.launcher3;

/** Holds the current configuration value. */
public final class ConfigLocals {
  public static final ConfigValue current = new ConfigValue();
}
