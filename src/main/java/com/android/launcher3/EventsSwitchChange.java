/*
 * Acts only when the switch turns on: turning it off does nothing, and the callback always returns
 * UnitValue.INSTANCE.
 */
package com.android.launcher3;

/**
 * Change of the events switch: switching on asks for calendar access, or shows the rationale
 * when the system wants one first.
 */
public final class EventsSwitchChange implements Callback {
  public final PermissionRequest request;
  public final Callback rationaleSetter;

  public EventsSwitchChange(PermissionRequest request, Callback rationaleSetter, int id) {
    this.request = request;
    this.rationaleSetter = rationaleSetter;
  }

  @Override
  public Object invoke(Object on) {
    // The argument must be a Boolean; a null fails with NullPointerException on unboxing.
    if ((Boolean) on) {
      if (request.shouldShowRationale()) {
        rationaleSetter.invoke(Boolean.TRUE);
      } else {
        request.launch();
      }
    }
    return UnitValue.INSTANCE;
  }
}
