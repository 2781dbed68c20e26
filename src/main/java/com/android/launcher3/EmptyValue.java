package com.android.launcher3;

/** Sentinel meaning "no value"; compared by identity (LauncherHelper.EMPTY). */
public final class EmptyValue {}
