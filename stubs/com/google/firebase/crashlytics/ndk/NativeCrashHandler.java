// Stands in for the outside native crash handler (the Crashlytics NDK component) that the
// launcher's NativeSessionBackend provides: it keeps the sessions opened on it in memory.
package com.google.firebase.crashlytics.ndk;

import com.android.launcher3.AppsContainer;
import com.android.launcher3.NativeComponent;
import com.android.launcher3.NativeSession;
import com.android.launcher3.NativeSessionManager;

import java.util.HashMap;
import java.util.Map;

public class NativeCrashHandler implements NativeComponent {
  private final Map<String, NativeSession> sessions = new HashMap<>();
  private String current;

  @Override
  public synchronized boolean hasSession(String sessionId) {
    return sessions.containsKey(sessionId);
  }

  @Override
  public synchronized boolean isActive() {
    return current != null;
  }

  @Override
  public synchronized NativeSession getSession(String sessionId) {
    NativeSession session = sessions.get(sessionId);
    return session == null ? NativeSessionManager.NO_SESSION : session;
  }

  @Override
  public synchronized void openSession(String sessionId, long startedAtSeconds,
      AppsContainer container) {
    // The start time and container are ignored and nothing is written to disk, unlike in the
    // Crashlytics NDK.
    sessions.put(sessionId, new NativeSession(0));
    current = sessionId;
  }
}
