package com.android.launcher3;

/** Receiver scope of a plain settings screen lambda. */
public interface ComposableScope {
}
