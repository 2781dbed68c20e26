/*
 * Keeps the launcher window's system bars in line with the immersive-mode preference. run records
 * itself in the static field, subscribes to preference changes and applies the current mode once.
 * After that, only changes to the status_navigation_bars key apply it again. Each apply reads the
 * mode, turns it into system UI visibility flags and sets them on the current launcher activity's
 * decor view.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Applies the immersive-mode setting to the launcher window when run, and again each time the
 * setting changes.
 */
public final class ImmersiveModeCollector
    implements Runnable, SharedPreferences.OnSharedPreferenceChangeListener {
  /** The running collector; preferences hold their listeners only weakly. */
  public static ImmersiveModeCollector running;
  public final LauncherPrefs prefs;

  public ImmersiveModeCollector(LauncherPrefs prefs, Object completion) {
    this.prefs = prefs;
  }

  @Override
  public void run() {
    running = this;
    prefs.registerChangeListener(this);
    apply();
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    if ("status_navigation_bars".equals(key)) apply();
  }

  private void apply() {
    ImmersiveMode mode = prefs.getImmersiveMode();
    Activity activity = Frame.getInstance().launcherActivity;
    // With no launcher activity on screen nothing is set, and the mode is applied again only at
    // the next change of the key.
    if (activity == null) return;
    int flags = switch (mode) {
      case DISABLED -> 0;
      case ENABLED -> View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      case HIDE_NAVIGATION_BAR -> View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      case HIDE_STATUS_BAR -> View.SYSTEM_UI_FLAG_FULLSCREEN;
    };
    // Sticky immersion is added only when some bar is hidden. HIDE_STATUS_BAR gives FULLSCREEN |
    // IMMERSIVE_STICKY, while DISABLED gives 0, which clears every flag so both bars return.
    int sticky = flags == 0 ? 0 : View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    // View calls must happen on the UI thread; runOnUiThread runs the lambda at once when already
    // on that thread and posts it otherwise.
    activity.runOnUiThread(() -> activity.getWindow().getDecorView().setSystemUiVisibility(flags | sticky));
  }
}
