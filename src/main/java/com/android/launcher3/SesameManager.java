package com.android.launcher3;

/** App-wide manager for the search/shortcut bridge. */
public class SesameManager {}
