/*
 * Subclasses override the AuthResult overload to react to success; the platform result object is
 * not passed on. The static helpers build state holders as new MutableValue objects and record
 * dialogs by appending them to a DrawOp's shown list, where they become part of that pass's output
 * rather than being displayed directly.
 */
package com.android.launcher3;

import android.hardware.biometrics.BiometricPrompt;

/**
 * Base of the biometric prompt callback, with empty default bodies; the platform's success result
 * is handed on as an AuthResult. Also hosts the state and rationale dialog helpers of the settings
 * content.
 */
public abstract class AuthCallbackBase extends BiometricPrompt.AuthenticationCallback {
  @Override
  public void onAuthenticationError(int errorCode, CharSequence errString) {
  }

  @Override
  public void onAuthenticationFailed() {
  }

  @Override
  public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    // A fresh AuthResult is made for each success, and nothing from the platform result is copied
    // into it.
    onAuthenticationSucceeded(new AuthResult());
  }

  public void onAuthenticationSucceeded(AuthResult result) {
  }

  /**
   * Each call returns a new MutableValue seeded with initial, so two calls never share one holder.
   */
  public static MutableValue mutableStateOf(Object initial, SnapshotPolicy policy) {
    return new MutableValue(initial);
  }

  public static KeyState create(Object initial, ResolveKey key) {
    return new MutableValue(initial);
  }

  /** Shows text with a confirm action (onConfirm) and a dismiss action (onDismiss). */
  public static void showPermissionRationaleDialog(int changed, DrawOp drawOp, DismissCallback onDismiss,
      DismissCallback onConfirm, String text) {
    // onDismiss fills both the first and third arguments of DialogDefaults; the dialog is only
    // appended to drawOp.shown.
    drawOp.shown.add(new DialogDefaults(onDismiss, onConfirm, onDismiss, null, text));
  }

  public static void showCoarseLocationDialog(int changed, DrawOp drawOp, DismissCallback onDismiss,
      DismissCallback onConfirm, String text) {
    // Builds the same dialog as the rationale helper; only the caller's text differs.
    showPermissionRationaleDialog(changed, drawOp, onDismiss, onConfirm, text);
  }
}
