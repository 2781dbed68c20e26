package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.R;
import projekt.launcher.applock.LockPromptActivity;

@RunWith(RobolectricTestRunner.class)
public class BiometricAuthCallbackTest {
  private final String warning = RuntimeEnvironment.getApplication().getString(R.string.pref_biometrics_warning);
  private final ComponentName app = new ComponentName("com.example.mail", "com.example.mail.Main");
  private final List<String> ran = new ArrayList<>();
  private LockPromptActivity lock;

  @Before
  public void setUp() {
    TimerRegistry.timers.clear();
    lock = Robolectric.buildActivity(LockPromptActivity.class).setup().get();
  }

  private BiometricAuthCallback callback(int mode, Object target, Object extra) {
    HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
    return new BiometricAuthCallback(new PromptConfig(mode, target, extra), new PromptHost(host));
  }

  @Test
  public void confirmModeRunsTheMatchingAction() {
    BiometricAuthCallback callback = callback(0, (DismissAction) () -> ran.add("error"),
        (DismissAction) () -> ran.add("success"));
    callback.onAuthenticationError(5, "Canceled");
    assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
    callback.onAuthenticationError(7, "Locked out");
    assertEquals(warning, ShadowToast.getTextOfLatestToast());
    callback.onAuthenticationSucceeded(new AuthResult());
    assertEquals(List.of("error", "error", "success"), ran);
  }

  @Test
  public void lockErrorCancelsThePrompt() {
    callback(1, lock, app).onAuthenticationError(9, "Locked out");
    assertEquals(warning, ShadowToast.getTextOfLatestToast());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(lock).getResultCode());
    assertTrue(lock.isFinishing());
  }

  @Test
  public void lockSuccessRestartsTheRelockTimerForATimeout() {
    CountDownTimer old = new LockTimer(60_000, app);
    TimerRegistry.timers.put("com.example.mail", old);
    LauncherHelper.getPreferences().edit().putString("fingerprint_lock_timeout", "0").commit();
    callback(1, lock, app).onAuthenticationSucceeded(new AuthResult());
    assertSame(old, TimerRegistry.timers.get("com.example.mail"));
    assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    assertTrue(lock.isFinishing());
    LauncherHelper.getPreferences().edit().putString("fingerprint_lock_timeout", "5").commit();
    callback(1, lock, app).onAuthenticationSucceeded(new AuthResult());
    assertTrue(TimerRegistry.timers.get("com.example.mail") != old);
  }
}
