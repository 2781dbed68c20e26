/*
 * Native crash component contract: look up sessions by id, report activity, and open a session
 * with its start time.
 */
package com.android.launcher3;

/** The native crash-handling component that NativeSessionBackend provides. */
public interface NativeComponent {
  boolean hasSession(String sessionId);

  boolean isActive();

  NativeSession getSession(String sessionId);

  void openSession(String sessionId, long startedAtSeconds, AppsContainer container);
}
