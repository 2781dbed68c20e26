/*
 * Mutable holder; popup is null until something anchored at this span is assigned.
 */
package com.android.launcher3;

/** A span of cells that a popup or action is tied to; popup is the one anchored at it. */
public class CellSpan {
  public PopupBuilder popup;
}
