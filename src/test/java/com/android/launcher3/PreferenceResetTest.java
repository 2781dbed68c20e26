/*
 * Seeds the launcher preferences, a pending flag and a font file, then checks what is reset when a
 * ProjektLauncher activity is created. setUp writes dialog keys such as review_later, appearance
 * preferences and show_purchase_dialog in pendingFlags, and creates smartspace_font.ttf in the
 * app's files directory. With reset_after_restart set, creating the activity clears all of them
 * and writes the flag back to false. Without the flag, only the dialog keys go. With no launcher
 * activity in Frame, resetPreferencesAfterRestart changes nothing.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.ProjektLauncher;

@RunWith(RobolectricTestRunner.class)
public class PreferenceResetTest {
  /**
   * The same store the launcher reads, so values committed here are what the activity sees on
   * create.
   */
  private final SharedPreferences prefs = LauncherHelper.getPreferences();
  private final File font = new File(RuntimeEnvironment.getApplication().getFilesDir(), "smartspace_font.ttf");

  @Before
  public void setUp() throws Exception {
    prefs.edit().putBoolean("review_later", true).putBoolean("has_shown_pro_dialog", true)
        .putString("pref_animation_speed", "fast").putBoolean("pref_show_folders_first", true)
        .putString("pref_override_icon_shape", "M0,0 H100 V100 H0 Z").commit();
    ProjektLauncher.pendingFlags.add("show_purchase_dialog");
    // createNewFile returns true only when it creates the file, so each test must start without
    // the font.
    assertTrue(font.createNewFile());
  }

  @Test
  public void unverifiedStartResetsDefaultsOnceAfterRestart() {
    // A verification code of 0 is the unverified state this test depends on.
    assertEquals(0, LauncherHelper.getApp().getVerificationCode());
    // Set before the activity is built, because the reset runs during create.
    prefs.edit().putBoolean("reset_after_restart", true).commit();
    Robolectric.buildActivity(ProjektLauncher.class).create();
    assertFalse(prefs.contains("review_later") || prefs.contains("has_shown_pro_dialog"));
    assertFalse(ProjektLauncher.pendingFlags.contains("show_purchase_dialog"));
    // The reset writes explicit values rather than removing these keys: "default" here, and false
    // for the next key, whose default of true would hide a missing key.
    assertEquals("default", prefs.getString("pref_animation_speed", null));
    assertFalse(prefs.getBoolean("pref_show_folders_first", true));
    assertFalse(prefs.contains("pref_override_icon_shape"));
    assertFalse(font.exists());
    // The flag is written back as false, so a later start does not reset again.
    assertFalse(prefs.getBoolean("reset_after_restart", true));
  }

  @Test
  public void withoutTheFlagOnlyTheDialogKeysGo() {
    Robolectric.buildActivity(ProjektLauncher.class).create();
    assertFalse(prefs.contains("review_later"));
    assertEquals("fast", prefs.getString("pref_animation_speed", null));
    assertTrue(font.exists());
  }

  @Test
  public void withoutALauncherActivityNothingChanges() {
    // With launcherActivity cleared, the direct reset call must leave both the preference and the
    // pending flag in place.
    Frame.getInstance().launcherActivity = null;
    LauncherHelper.resetPreferencesAfterRestart();
    assertTrue(prefs.getBoolean("review_later", false));
    assertTrue(ProjektLauncher.pendingFlags.contains("show_purchase_dialog"));
  }
}
