/*
 * Context wrapper that adds an ActionQueue, with one queue per instance.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;

/** A context of the launcher that also owns the queue its actions are posted to. */
public class ContextHolder extends ContextWrapper {
  public final ActionQueue queue = new ActionQueue();

  public ContextHolder(Context base) {
    super(base);
  }

  /** The context itself when it already is a ContextHolder, else a new one around it. */
  public static ContextHolder wrap(Context context) {
    // Reusing an existing holder keeps a single queue for that context; wrapping it again would
    // create a second, empty queue.
    return context instanceof ContextHolder ? (ContextHolder) context : new ContextHolder(context);
  }
}
