package com.android.launcher3;

/** Scope object passed to effect blocks. */
public interface EffectScope {
}
