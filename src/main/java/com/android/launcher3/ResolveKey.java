package com.android.launcher3;

/** Identifies a provided value or its comparison policy; compared by identity. */
public class ResolveKey {}
