/*
 * Copies both dialog drafts into their preference entries and only then closes the dialog, by
 * passing false to its setter and returning the setter's result. The drafts are read at click
 * time, so the edits made while the dialog was open are what gets saved. Closing through
 * HideDialog instead leaves the preferences unchanged.
 */
package com.android.launcher3;

/** Save button of the location dialog: stores both drafts, then closes the dialog. */
public final class LocationDialogContent implements DismissCallback {
  public final Callback dialogSetter;
  public final MutableValue autoDraft;
  public final MutableValue locationDraft;
  public final PreferenceEntry autoPref;
  public final PreferenceEntry locationPref;

  public LocationDialogContent(Callback dialogSetter, MutableValue autoDraft, MutableValue locationDraft,
      PreferenceEntry autoPref, PreferenceEntry locationPref) {
    this.dialogSetter = dialogSetter;
    this.autoDraft = autoDraft;
    this.locationDraft = locationDraft;
    this.autoPref = autoPref;
    this.locationPref = locationPref;
  }

  @Override
  public Object invoke() {
    autoPref.setValue(autoDraft.getValue());
    locationPref.setValue(locationDraft.getValue());
    return dialogSetter.invoke(Boolean.FALSE);
  }
}
