/*
 * Checks that NativeSessionManager acts as if no session exists until its backend receives a
 * component through ActionRunnable. After that it reports sessions, including those opened later
 * with a null container.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import com.google.firebase.crashlytics.ndk.NativeCrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeSessionManagerTest {
  @Test
  public void answersFromTheComponentOnceProvided() {
    NativeSessionBackend backend = new NativeSessionBackend();
    NativeSessionManager manager = new NativeSessionManager(backend);
    // Opened before the component arrives, the session is held back: hasSession is false and
    // getSession gives NO_SESSION.
    manager.deferOpenSession("s1", 5L, new AppsContainer());
    assertFalse(manager.hasSession("s1"));
    assertFalse(manager.isActive());
    assertSame(NativeSessionManager.NO_SESSION, manager.getSession("s1"));

    new ActionRunnable(backend, 7, new Deferred(new NativeCrashHandler())).run();
    assertTrue(manager.hasSession("s1"));
    assertTrue(manager.isActive());
    assertNotSame(NativeSessionManager.NO_SESSION, manager.getSession("s1"));

    // Once the component is present, a session opened with a null container is reported at once.
    manager.deferOpenSession("s2", 6L, null);
    assertTrue(manager.hasSession("s2"));
  }
}
