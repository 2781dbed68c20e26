/*
 * Immutable description of one value to provide: its default, whether it is a state, and an
 * optional key.
 */
package com.android.launcher3;

/** One value to provide: a state (isState) or a plain value, optionally under a key. */
public class ResolveRequest {
  public final Object defaultValue;
  public final boolean isState;
  /** Set when the value was given explicitly, even as null. */
  public final boolean hasDefault;
  public final ResolveKey key;

  public ResolveRequest(Object defaultValue, boolean isState, boolean hasDefault, ResolveKey key) {
    this.defaultValue = defaultValue;
    this.isState = isState;
    this.hasDefault = hasDefault;
    this.key = key;
  }

  /**
   * Returns defaultValue as given, without consulting key or isState.
   */
  public Object getValue() {
    return defaultValue;
  }
}
