package com.android.launcher3;

/** Describes message types for printing. */
public class Descriptor {
}
