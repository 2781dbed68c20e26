/*
 * Starts an activity for a named intent action and marks it as launched from the tapped point; an
 * empty action name ends the call with nothing started.
 */
package com.android.launcher3;

import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;

/** Performs a gesture action: the name is the intent action started from the tap point. */
public final class GestureHandler {
  private GestureHandler() {}

  /** An empty name does nothing; the two flags are unused and default to false (mask bits 4, 16). */
  public static void handle(ContextHolder context, String actionName, boolean flagA, PointF point,
      boolean flagB, int defaultsMask) {
    if (actionName.isEmpty()) return;
    // NEW_TASK puts the started activity into a task of its own, which starting from a
    // non-activity context requires.
    Intent intent = new Intent(actionName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // A zero-size rectangle at the tap point; coordinates are truncated, so (120.7, 300.2) gives
    // Rect(120, 300, 120, 300).
    intent.setSourceBounds(new Rect((int) point.x, (int) point.y, (int) point.x, (int) point.y));
    context.startActivity(intent);
  }
}
