/*
 * The direction type carried by MeasureScope; HorizontalArranger uses LayoutDirectionMode instead.
 */
package com.android.launcher3;

/** Left-to-right or right-to-left layout. */
public enum LayoutDirection {
  Ltr,
  Rtl
}
