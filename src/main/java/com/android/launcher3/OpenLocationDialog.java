/*
 * Dismiss callback that sets the dialog flag to true through the given setter. It returns whatever
 * the setter returns.
 */
package com.android.launcher3;

/** Click on the weather location row: opens the location dialog. */
public final class OpenLocationDialog implements DismissCallback {
  public final Callback dialogSetter;

  public OpenLocationDialog(int id, Callback dialogSetter) {
    this.dialogSetter = dialogSetter;
  }

  @Override
  public Object invoke() {
    return dialogSetter.invoke(Boolean.TRUE);
  }
}
