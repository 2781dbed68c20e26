package com.android.launcher3;

/** A menu whose open and close events MenuCallback receives. */
public class MenuModel {}
