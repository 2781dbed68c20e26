/*
 * Wraps SharedPreferences for boolean writes and keeps the mutable crash-session fields beside
 * them.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

/** Key/value settings plus the crash-report state: open session id, session and event writer. */
public class Preferences {
  public final SharedPreferences prefs;
  public final EventWriter eventWriter;
  public SessionInfo session;
  public String sessionId;

  public Preferences(SharedPreferences prefs, EventWriter eventWriter) {
    this.prefs = prefs;
    this.eventWriter = eventWriter;
  }

  public void setBoolean(String key, Boolean value) {
    // value is unboxed, so null throws NullPointerException; apply persists asynchronously.
    prefs.edit().putBoolean(key, value).apply();
  }

  /** The open session's id, null when none is open. */
  public String getCurrentSessionId() {
    return sessionId;
  }
}
