/*
 * Handles the outcome of a biometric prompt in one of two modes, chosen by the mode of the
 * PromptConfig. In mode 0, an error shows a toast on the host activity if it can still be reached
 * and then runs the target DismissAction, while success runs the extra DismissAction. In any other
 * mode the target is a LockPromptActivity, which is finished with RESULT_CANCELED on error or
 * RESULT_OK on success. Success in that mode also cancels the package's timer in the shared
 * TimerRegistry.timers map and may start a fresh LockTimer there. The host is held only weakly, so
 * a pending callback does not stop it from being garbage-collected.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CountDownTimer;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import projekt.launcher.R;
import projekt.launcher.applock.LockPromptActivity;

public final class BiometricAuthCallback extends AuthCallbackBase {

    /**
     * The meaning of target and extra depends on mode: in mode 0 both are DismissAction instances,
     * otherwise target is the LockPromptActivity and extra is the locked app's ComponentName.
     */
    public final PromptConfig settings;
    public final WeakReference<PromptHost> hostRef;

    public BiometricAuthCallback(PromptConfig settings,
                                 PromptHost host) {
        super();
        this.settings = settings;
        this.hostRef = new WeakReference<>(host);
    }

    /**
     * Navigates WeakReference -> PromptHost -> activityRef -> HostActivity
     */
    public static HostActivity resolveActivity(WeakReference<PromptHost> ref) {
        PromptHost host = ref.get();
        // Yields null when the host has been collected, when its activityRef is null, or when that
        // reference has itself been cleared; a non-null result must be a HostActivity or the cast
        // throws.
        return host != null && host.activityRef != null ? (HostActivity) host.activityRef.get() : null;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        HostActivity activity = resolveActivity(hostRef);

        PromptConfig config = this.settings;
        switch (config.mode) {
            // Lockout errors swap in the warning string only when an activity is available to load
            // it; the dismiss action still runs without an activity.
            case 0: {
                // Show biometrics warning for specific error codes while the activity is there
                if (activity != null && (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT)) {
                    String warning = activity.getString(R.string.pref_biometrics_warning);
                    errString = warning;
                }

                // Show error toast; the error action runs even when the activity is gone
                if (activity != null) Toast.makeText(activity, errString, Toast.LENGTH_SHORT).show();

                // Run the error action
                ((DismissAction) config.target).dismiss();
                return;
            }
            default: {
                // LockPromptActivity-based authentication
                LockPromptActivity lockActivity = (LockPromptActivity) config.target;

                // Show biometrics warning for specific error codes
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT) {
                    // Here the lock activity is always the string source, so lockout errors always
                    // get the warning text.
                    String warning = lockActivity.getString(R.string.pref_biometrics_warning);
                    errString = warning;
                }

                // Show error toast
                Toast.makeText(lockActivity, errString, Toast.LENGTH_SHORT).show();

                // Set canceled result and finish
                lockActivity.setResult(Activity.RESULT_CANCELED);
                // setResult must come before finish for the calling activity to receive the cancel
                // result.
                lockActivity.finish();
                return;
            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        resolveActivity(hostRef);
    }

    @Override
    public void onAuthenticationSucceeded(AuthResult result) {
        resolveActivity(hostRef);

        PromptConfig config = this.settings;
        switch (config.mode) {
            case 0: {
                // Run the success action
                ((DismissAction) config.extra).dismiss();
                return;
            }
            default: {
                // LockPromptActivity-based success

                // Cancel any timer for this app
                ComponentName app = (ComponentName) config.extra;

                // Static map shared across callbacks, keyed by package name, holding at most one
                // timer per app.
                LinkedHashMap timerMap = TimerRegistry.timers;
                String packageName = app.getPackageName();
                Object timer = timerMap.get(packageName);

                // Stopping the old timer first means that replacing the entry at the put below
                // never leaves two timers running for one app.
                if (timer != null) {
                    ((android.os.CountDownTimer) timer).cancel();
                }

                // Restart the lock timer if a timeout is set
                String timeoutStr = LauncherHelper.getPreferencesStore().preferences
                        .getString("fingerprint_lock_timeout", "-1");
                // The default "-1" parses to -1, so no new timer starts; a non-numeric stored
                // value makes parseInt throw.
                long timeoutMinutes = Integer.parseInt(timeoutStr);

                // For example, a stored "5" gives 5 minutes, which TimeUnit converts to 300000 ms
                // for the new timer.
                if (timeoutMinutes > 0L) {
                    // Start a new lock timer
                    long timeoutMs = TimeUnit.MINUTES.toMillis(timeoutMinutes);
                    String pkg = app.getPackageName();
                    CountDownTimer lockTimer = new LockTimer(timeoutMs, app);
                    lockTimer.start();
                    timerMap.put(pkg, lockTimer);
                }

                // Finish activity with RESULT_OK
                Intent resultIntent = new Intent();
                LockPromptActivity lockActivity = (LockPromptActivity) config.target;
                // The result carries an empty intent; the caller only learns success through
                // RESULT_OK.
                lockActivity.setResult(Activity.RESULT_OK, resultIntent);
                lockActivity.finish();
                return;
            }
        }
    }
}
