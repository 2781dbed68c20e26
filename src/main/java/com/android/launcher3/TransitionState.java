/*
 * Three states whose ordinal order is PreEnter, then Visible, then PostExit.
 */
package com.android.launcher3;

public enum TransitionState {
    PreEnter,
    Visible,
    PostExit;

    TransitionState() {
    }
}
