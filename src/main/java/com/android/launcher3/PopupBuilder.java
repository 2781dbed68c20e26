/*
 * Popup description with an int kind. anchorTo links it to a CellSpan by setting the span's popup
 * field.
 */
package com.android.launcher3;

import android.content.Context;

/** A popup of one kind, anchored at a span of cells. */
public class PopupBuilder {
  public final int kind;

  public PopupBuilder(Context context, int kind) {
    this.kind = kind;
  }

  /** Anchors the popup at the span; the two extras are optional. */
  public PopupBuilder anchorTo(CellSpan anchor, Object extra1, Object extra2) {
    anchor.popup = this;
    // Returning this lets calls be chained.
    return this;
  }
}
