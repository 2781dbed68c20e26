package com.android.launcher3;

/** Cancel button of the location dialog: closes it and saves nothing. */
public final class EventsLambdaTwo implements DismissCallback {
  public final Callback dialogSetter;

  public EventsLambdaTwo(int id, Callback dialogSetter) {
    this.dialogSetter = dialogSetter;
  }

  @Override
  public Object invoke() {
    return dialogSetter.invoke(Boolean.FALSE);
  }
}
