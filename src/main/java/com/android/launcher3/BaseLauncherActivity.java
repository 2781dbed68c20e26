package com.android.launcher3;

import android.app.Activity;

/** Base of the launcher's home-screen activity. */
public abstract class BaseLauncherActivity extends Activity {
}
