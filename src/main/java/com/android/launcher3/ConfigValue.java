package com.android.launcher3;

/** A configuration value read while composing. */
public class ConfigValue {
}
