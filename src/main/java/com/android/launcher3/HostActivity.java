package com.android.launcher3;

import android.app.Activity;

/** An activity that shows a confirmation prompt. */
public class HostActivity extends Activity {
}
