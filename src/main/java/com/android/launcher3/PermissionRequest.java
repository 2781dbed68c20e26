/*
 * Asks for one permission through a Context. launch checks the current grant, then either answers
 * at once or asks through the Activity, parking itself in the static waiting slot until the answer
 * comes. onResult must be set before launch, because every path either invokes it or leaves it for
 * the later answer.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/** Handle that asks the system for one permission; the answer goes to onResult as a Boolean. */
public class PermissionRequest {
  public final Context context;
  public final String permission;
  public Callback onResult;
  /** The request last sent to an Activity, whose answer is still to come. */
  public static PermissionRequest waiting;

  public PermissionRequest(Context context, String permission) {
    this.context = context;
    this.permission = permission;
  }

  /** True when the system wants a rationale shown before asking again. */
  public boolean shouldShowRationale() {
    // A context that is not an Activity always gives false, since no dialog can be shown from it.
    return context instanceof Activity
        && ((Activity) context).shouldShowRequestPermissionRationale(permission);
  }

  /**
   * Reports a granted permission at once. Otherwise an Activity asks the user, and its
   * onRequestPermissionsResult hands the answer to onResult; any other context reports a denial.
   */
  public void launch() {
    // An existing grant answers true at once, without showing a dialog.
    if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
      onResult.invoke(Boolean.TRUE);
    } else if (context instanceof Activity) {
      // Only one request waits at a time; a second launch replaces this slot.
      waiting = this;
      ((Activity) context).requestPermissions(new String[] {permission}, 0);
    } else {
      // With no Activity there is no way to ask, so the request is reported as denied.
      onResult.invoke(Boolean.FALSE);
    }
  }
}
