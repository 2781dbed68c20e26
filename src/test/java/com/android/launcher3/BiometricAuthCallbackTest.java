/*
 * Tests BiometricAuthCallback both directly, with a PromptConfig and PromptHost, and through
 * LockPromptActivity, whose prompt is driven with the Robolectric biometric shadow. Errors show a
 * toast and run the config's error action; the lock activity cancels and finishes on error. On
 * success it finishes with RESULT_OK and, depending on the timeout preference, restarts a relock
 * timer. Timers live in the static TimerRegistry keyed by package name, so setUp clears it before
 * opening a prompt for a fixed component.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.R;
import projekt.launcher.applock.LockPromptActivity;

@RunWith(RobolectricTestRunner.class)
public class BiometricAuthCallbackTest {
  /**
   * Toast text expected for lockout errors in place of the system message.
   */
  private final String warning = RuntimeEnvironment.getApplication().getString(R.string.pref_biometrics_warning);
  private final ComponentName app = new ComponentName("com.example.mail", "com.example.mail.Main");
  private final List<String> ran = new ArrayList<>();
  private LockPromptActivity lock;
  private HostActivity activity;
  private PromptHost host;

  @Before
  public void setUp() {
    TimerRegistry.timers.clear();
    lock = Robolectric.buildActivity(LockPromptActivity.class,
        new Intent().putExtra(Intent.EXTRA_COMPONENT_NAME, app)).setup().get();
  }

  @Test
  public void confirmModeRunsTheMatchingAction() {
    activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    host = new PromptHost(activity);
    BiometricAuthCallback callback = new BiometricAuthCallback(new PromptConfig(0,
        (DismissAction) () -> ran.add("error"), (DismissAction) () -> ran.add("success")), host);
    // Code 5 shows the system message unchanged and code 7 swaps in the warning; both run the
    // error action.
    callback.onAuthenticationError(5, "Canceled");
    assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
    callback.onAuthenticationError(7, "Locked out");
    assertEquals(warning, ShadowToast.getTextOfLatestToast());
    // A host with no activity still runs the error action.
    new BiometricAuthCallback(new PromptConfig(0, (DismissAction) () -> ran.add("gone"), null),
        new PromptHost(null)).onAuthenticationError(7, "Locked out");
    callback.onAuthenticationSucceeded(new AuthResult());
    assertEquals(List.of("error", "error", "gone", "success"), ran);
  }

  @Test
  public void lockErrorCancelsThePrompt() {
    // The prompt's title is the locked app's package name.
    assertEquals("com.example.mail", ShadowBiometricPrompt.getCurrentPrompt().getTitle());
    ShadowBiometricPrompt.authenticateCurrentSessionWithError(9, "Locked out");
    // Results are posted to the main looper, so it is idled before checking.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(warning, ShadowToast.getTextOfLatestToast());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(lock).getResultCode());
    assertTrue(lock.isFinishing());
  }

  @Test
  public void lockSuccessRestartsTheRelockTimerForATimeout() {
    // A timeout of 0 leaves the registered timer in place; a timeout of 5 replaces it with a new
    // LockTimer for the same component.
    CountDownTimer old = new LockTimer(60_000, app);
    TimerRegistry.timers.put("com.example.mail", old);
    LauncherHelper.getPreferences().edit().putString("fingerprint_lock_timeout", "0").commit();
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(old, TimerRegistry.timers.get("com.example.mail"));
    assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    assertTrue(lock.isFinishing());
    LauncherHelper.getPreferences().edit().putString("fingerprint_lock_timeout", "5").commit();
    lock.callback.onAuthenticationSucceeded(new AuthResult());
    CountDownTimer timer = TimerRegistry.timers.get("com.example.mail");
    assertTrue(timer != old && ((LockTimer) timer).app.equals(app));
  }
}
