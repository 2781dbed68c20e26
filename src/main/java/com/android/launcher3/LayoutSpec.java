package com.android.launcher3;

/** The layout specification of one orientation. */
public class LayoutSpec {}
