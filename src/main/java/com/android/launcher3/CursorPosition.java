/*
 * Three text positions: the cursor itself, and the start and the end of a selection.
 */
package com.android.launcher3;

public enum CursorPosition {
    Cursor,
    SelectionStart,
    SelectionEnd;

    CursorPosition() {
    }
}
