/*
 * The default two-argument method ignores replayed and forwards the event to the one-argument
 * onEvent.
 */
package com.android.launcher3;

/** Subscriber told of each ListenerEvent; replayed is true for an event it missed earlier. */
public interface EventCallback extends Subscriber {
  default void onEvent(ListenerEvent event, boolean replayed) {
    onEvent(event);
  }
}
