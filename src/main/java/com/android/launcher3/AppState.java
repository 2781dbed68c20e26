package com.android.launcher3;

/** App-wide state holder. */
public class AppState {}
