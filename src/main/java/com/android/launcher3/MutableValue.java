/*
 * Single-slot holder that is an observed value, a scope holder and a key state at once. setValue
 * and the setter callback both overwrite the same field, so getValue sees either write.
 */
package com.android.launcher3;

/** A mutable value holder; writing it through its setter changes what getValue returns. */
public final class MutableValue implements ObservedValue, ScopeHolder, KeyState {
  private Object value;
  /**
   * Built once per holder, so callers can keep one stable callback. It returns UnitValue.INSTANCE
   * as its result.
   */
  private final Callback setter = v -> {
    value = v;
    return UnitValue.INSTANCE;
  };

  public MutableValue(Object value) {
    this.value = value;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public void setValue(Object value) {
    this.value = value;
  }

  /** A callback whose invoke(v) sets the value to v. */
  public Callback getSetter() {
    return setter;
  }
}
