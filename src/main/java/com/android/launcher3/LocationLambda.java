package com.android.launcher3;

/** Confirm of the location rationale: hides it and asks for location access. */
public final class LocationLambda implements DismissCallback {
  public final PermissionRequest request;
  public final Callback rationaleSetter;

  public LocationLambda(PermissionRequest request, int id, Callback rationaleSetter) {
    this.request = request;
    this.rationaleSetter = rationaleSetter;
  }

  @Override
  public Object invoke() {
    rationaleSetter.invoke(Boolean.FALSE);
    request.launch();
    return UnitValue.INSTANCE;
  }
}
