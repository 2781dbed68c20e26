package com.android.launcher3;

/** The value a Transform works on. */
public interface Value {
}
