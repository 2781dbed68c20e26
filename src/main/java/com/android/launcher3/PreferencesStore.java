package com.android.launcher3;

/** The app-wide preferences store that LauncherHelper.setPreferencesStore installs. */
public class PreferencesStore {}
