package com.android.launcher3;

/** A read position kept across a suspension. */
public class Cursor {
}
