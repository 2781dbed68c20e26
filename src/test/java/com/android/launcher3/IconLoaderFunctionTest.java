/*
 * Checks IconLoaderFunction. invoke returns at once, and the resolver then runs on the provider
 * dispatcher's thread. The result is stored under the given key, and the fallback drawable is
 * stored when the resolver yields null.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.concurrent.Semaphore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconLoaderFunctionTest {
  @Test
  public void loadsOnTheDispatcherAndStoresUnderKey() throws Exception {
    IconStore store = new IconStore();
    Drawable raw = new ColorDrawable(1);
    Drawable resolved = new ColorDrawable(2);
    Drawable fallback = new ColorDrawable(3);
    // The resolver blocks on this semaphore, so the store is still empty right after invoke
    // returns; two permits let both loads finish.
    Semaphore release = new Semaphore(0);
    Thread[] on = new Thread[1];
    UnaryFunction resolver = d -> {
      on[0] = Thread.currentThread();
      release.acquireUninterruptibly();
      return d == raw ? resolved : null;
    };
    IconLoaderFunction load = new IconLoaderFunction(AppScope.INSTANCE, resolver, store, new FallbackProvider(fallback));

    assertSame(UnitValue.INSTANCE, load.invoke("mail", raw));
    assertTrue(store.isEmpty());
    release.release(2);
    load.invoke("other", new ColorDrawable(4));
    // Polls for up to about five seconds until both entries appear.
    for (int i = 0; i < 100 && store.size() < 2; i++) Thread.sleep(50);
    assertSame(resolved, store.get("mail"));
    assertSame(fallback, store.get("other"));
    assertSame(DispatcherRegistry.PROVIDER.getThread(), on[0]);

    // A null key or a null drawable throws at once in the calling thread.
    assertThrows(NullPointerException.class, () -> load.invoke(null, raw));
    assertThrows(NullPointerException.class, () -> load.invoke("mail", null));
  }
}
