/*
 * Code touching listeners should synchronize on lock, since ArrayList itself is not thread-safe.
 */
package com.android.launcher3;

import java.util.ArrayList;

/** Listeners, notified while lock is held. */
public class ListenerHolder {
  public final Object lock = new Object();
  public final ArrayList<EventCallback> listeners = new ArrayList<>();
}
