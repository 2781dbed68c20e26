/*
 * The two page indicator looks: a line or dots.
 */
package com.android.launcher3;

/** The look of the page indicator. */
public enum PageIndicatorStyle {
  LINE, DOT
}
