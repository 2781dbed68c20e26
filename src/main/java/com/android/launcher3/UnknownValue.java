package com.android.launcher3;

/** A value node of no known kind; never reused. */
public class UnknownValue implements ValueNode {}
