/*
 * Alpha of exactly 0 makes the view INVISIBLE, which still keeps its layout space; any other alpha
 * makes it VISIBLE.
 */
package com.android.launcher3;

import android.view.View;

/** Hides a view while it is fully transparent. */
public final class AlphaVisibilityUpdater {
  private AlphaVisibilityUpdater() {}

  public static void updateVisibility(View view) {
    view.setVisibility(view.getAlpha() == 0f ? View.INVISIBLE : View.VISIBLE);
  }
}
