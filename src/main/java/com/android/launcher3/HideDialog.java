/*
 * A no-argument callback that always passes false to the setter it was built with and returns
 * whatever the setter returns.
 */
package com.android.launcher3;

/** Hides a rationale or dialog, or cancels the location dialog: calls its flag setter with false. */
public final class HideDialog implements DismissCallback {
  public final Callback setter;

  public HideDialog(int id, Callback setter) {
    this.setter = setter;
  }

  @Override
  public Object invoke() {
    return setter.invoke(Boolean.FALSE);
  }
}
