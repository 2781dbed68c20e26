/*
 * A CountDownTimer that ticks once a second but does nothing on a tick. When it finishes, it
 * removes itself from TimerRegistry.timers under the app's package name, passing itself as well as
 * the key.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.CountDownTimer;
import android.text.format.DateUtils;

/** Keeps an unlocked app open for a while; when it runs out the app is locked again. */
public class LockTimer extends CountDownTimer {
  public final ComponentName app;

  public LockTimer(long millisInFuture, ComponentName app) {
    // The one-second interval means 30000 ms gives about 30 silent ticks before onFinish.
    super(millisInFuture, DateUtils.SECOND_IN_MILLIS);
    this.app = app;
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }

  @Override
  public void onFinish() {
    TimerRegistry.timers.remove(app.getPackageName(), this);
  }
}
