/*
 * Static helpers that read strings and build permission requests from the Context supplied by
 * drawOp.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Resources and permissions read through the Context that DrawOp provides. */
public final class ResourceHelper {
  public static String stringResource(int resId, DrawOp drawOp) {
    // Reads LocalContext on each call, so the Context current for this pass resolves the string.
    return ((Context) drawOp.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(resId);
  }

  /** A remembered request handle for permission that reports to the latest onResult. */
  public static PermissionRequest requestPermission(String permission, Callback onResult, DrawOp drawOp,
      int changed) {
    Object request = drawOp.rememberedValue();
    // Only the first pass builds the request; later calls reuse it, so a different permission
    // passed later is not used.
    if (request == LauncherHelper.EMPTY) {
      request = new PermissionRequest(
          (Context) drawOp.consume(AndroidCompositionLocals_androidKt.LocalContext), permission);
      drawOp.updateRememberedValue(request);
    }
    ((PermissionRequest) request).onResult = onResult;
    return (PermissionRequest) request;
  }
}
