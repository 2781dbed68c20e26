/*
 * Fixed set of flag constants, each holding one boxed default of its own type: Boolean, Integer or
 * Long.
 */
package com.android.launcher3;

/** Named configuration flags; each holds its default until something overrides it. */
public final class ConfigFlags {
  public static final ConfigFlags BATCHING_ENABLED = new ConfigFlags(true);
  public static final ConfigFlags TIME_BASED_BATCHING = new ConfigFlags(false);
  public static final ConfigFlags TIME_BASED_BATCH_LIMIT = new ConfigFlags(10);
  public static final ConfigFlags BATCH_MAX_AGE = new ConfigFlags(3000L);
  public static final ConfigFlags BATCH_LIMIT = new ConfigFlags(10);
  public static final ConfigFlags CLEANUP_AFTER_BATCH = new ConfigFlags(false);

  /** Current value: the default unless overridden. */
  public Object value;

  private ConfigFlags(Object defaultValue) {
    value = defaultValue;
  }

  /**
   * Returns the current value as an Object; callers cast it to the type of the flag's default.
   */
  public Object get(String key) {
    return value;
  }
}
