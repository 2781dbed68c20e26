/*
 * Sets both edge indicators from the list's current scroll state; call again after each scroll to
 * keep them in step.
 */
package com.android.launcher3;

import android.view.View;

/** Shows the indicators above and below a list only while the list can scroll that way. */
public final class ScrollSynchronizer {
  public static void synchronize(View list, View top, View bottom) {
    if (top != null) {
      // -1 tests upward scrolling. INVISIBLE keeps the indicator's space, so the layout does not
      // shift.
      top.setVisibility(list.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
    }
    if (bottom != null) {
      bottom.setVisibility(list.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
