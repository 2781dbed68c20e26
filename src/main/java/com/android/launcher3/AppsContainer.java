package com.android.launcher3;

/** Session metadata passed along to the native open-session call. */
public class AppsContainer {}
