/*
 * Dismiss callback that pairs a rationale setter with a PermissionRequest.
 */
package com.android.launcher3;

import android.content.Context;

/** Confirm of a permission rationale: hides it and asks for the permission again. */
public final class RequestPermissionAgain implements DismissCallback {
  public final PermissionRequest request;
  public final Callback rationaleSetter;

  public RequestPermissionAgain(PermissionRequest request, Context context, Callback rationaleSetter, int id) {
    this.request = request;
    this.rationaleSetter = rationaleSetter;
  }

  @Override
  public Object invoke() {
    // The rationale is hidden first, so it is closed before launch either answers at once or opens
    // the system dialog.
    rationaleSetter.invoke(Boolean.FALSE);
    // launch can invoke onResult synchronously when no dialog is needed.
    request.launch();
    return UnitValue.INSTANCE;
  }
}
