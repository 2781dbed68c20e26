/*
 * Handles the automatic-location switch of the location dialog. Switching off writes false into
 * the draft at once. Switching on never writes the draft itself; it either raises the rationale
 * flag or launches the permission request. LocationResultOrModifier with id 1 later stores that
 * request's result in the draft.
 */
package com.android.launcher3;

/**
 * Body of the location dialog: the automatic-location switch (this callback) bound to autoDraft,
 * and the location text bound to locationDraft. Switching on asks for location access, or shows
 * the rationale when the system wants one first.
 */
public final class LocationDialogBody implements Callback {
  public final PermissionRequest request;
  public final MutableValue autoDraft;
  public final Callback rationaleSetter;
  public final MutableValue locationDraft;

  public LocationDialogBody(PermissionRequest request, MutableValue autoDraft, Callback rationaleSetter,
      MutableValue locationDraft) {
    this.request = request;
    this.autoDraft = autoDraft;
    this.rationaleSetter = rationaleSetter;
    this.locationDraft = locationDraft;
  }

  @Override
  public Object invoke(Object on) {
    if (!(Boolean) on) {
      autoDraft.setValue(Boolean.FALSE);
    } else if (request.shouldShowRationale()) {
      rationaleSetter.invoke(Boolean.TRUE);
    } else {
      request.launch();
    }
    return UnitValue.INSTANCE;
  }
}
