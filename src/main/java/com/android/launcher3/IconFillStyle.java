/*
 * Enumerates exactly two icon styles, Filled and Outlined, without extra data.
 */
package com.android.launcher3;

public enum IconFillStyle {
    Filled,
    Outlined
}
