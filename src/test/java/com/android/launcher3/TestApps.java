/*
 * Makes apps visible to launcher code under Robolectric. It builds an ActivityInfo named pkg +
 * ".Main" with a non-localized label and wraps it in a PackageInfo. That package goes into the
 * shadow package manager, and a LauncherActivityInfo for the given user goes into the shadow
 * LauncherApps. The two-argument overload uses the calling process's user.
 */
package com.android.launcher3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.UserHandle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Installs launchable apps in Robolectric's package manager and LauncherApps. */
public final class TestApps {
  public static void install(String pkg, String label) {
    install(pkg, label, Process.myUserHandle());
  }

  public static void install(String pkg, String label, UserHandle user) {
    Context context = RuntimeEnvironment.getApplication();
    ActivityInfo activity = new ActivityInfo();
    // The activity's class name is derived from the package, for example com.example.clock.Main.
    activity.name = pkg + ".Main";
    activity.nonLocalizedLabel = label;
    PackageInfo info = new PackageInfo();
    // The chained assignments give the package and its activity the same name and one shared
    // ApplicationInfo.
    info.packageName = activity.packageName = pkg;
    info.applicationInfo = activity.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    info.activities = new ActivityInfo[] {activity};
    // The launcher itself is installed already.
    if (!pkg.equals(context.getPackageName())) shadowOf(context.getPackageManager()).installPackage(info);
    // The LauncherActivityInfo is built through ReflectionHelpers.callConstructor from the context
    // and a LauncherActivityInfoInternal. That object holds the activity, an IncrementalStatesInfo
    // and the user.
    shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, ReflectionHelpers.callConstructor(
        LauncherActivityInfo.class, ClassParameter.from(Context.class, context),
        ClassParameter.from(LauncherActivityInfoInternal.class,
            new LauncherActivityInfoInternal(activity, new IncrementalStatesInfo(false, 1, 0), user))));
  }
}
