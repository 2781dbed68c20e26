package com.android.launcher3;

/** Receiver scope of a highlighted settings screen lambda. */
public interface HighlightedScope {
}
