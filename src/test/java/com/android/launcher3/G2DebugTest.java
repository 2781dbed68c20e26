package com.android.launcher3;

import android.content.pm.LauncherApps;
import android.content.pm.LauncherActivityInfo;
import android.os.Process;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class G2DebugTest {
  @Test
  public void dbg() {
    TestApps.install("com.example.browser", "Browser");
    LauncherApps la = RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class);
    for (LauncherActivityInfo i : la.getActivityList(null, Process.myUserHandle())) {
      System.out.println("DBG " + org.robolectric.util.ReflectionHelpers.callStaticMethod(LauncherActivityInfo.class, "trim", org.robolectric.util.ReflectionHelpers.ClassParameter.from(CharSequence.class, "Browser")) + " " + org.robolectric.util.ReflectionHelpers.getStaticField(LauncherActivityInfo.class, "TRIMMABLE_CHARACTERS") + " " + i.getLabel() + " / " + i.getActivityInfo().nonLocalizedLabel + " / " + i.getActivityInfo().loadLabel(RuntimeEnvironment.getApplication().getPackageManager()) + " / " + i.getActivityInfo().loadUnsafeLabel(RuntimeEnvironment.getApplication().getPackageManager()));
    }
  }
}
