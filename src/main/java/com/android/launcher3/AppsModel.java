/*
 * Holds every launchable activity the AppFilter accepts, across all user profiles, in a map keyed
 * by component plus user. load rebuilds the map from scratch, then calls rebuildApps on each
 * listener added through registerCallbacks, in registration order. findApp reads the map as it
 * stood after the last load. Nothing here is synchronized.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import projekt.launcher.R;

/** The store of all installed launchable apps of every profile, keyed by component and user. */
public class AppsModel {
  public final Map<ComponentItem, AppInfo> appsByKey = new HashMap<>();
  public final ArrayList<AppsListener> listeners = new ArrayList<>();

  public void registerCallbacks(AppsListener listener) {
    listeners.add(listener);
  }

  public AppInfo findApp(ComponentItem key) {
    return appsByKey.get(key);
  }

  /** Reads the apps the app filter accepts from LauncherApps, then tells the listeners. */
  public void load(Context context) {
    // Clearing first removes apps that are gone since the last load.
    appsByKey.clear();
    // Instantiator is given the AppFilter class and the app_filter_class resource to build the
    // filter.
    AppFilter filter = (AppFilter) Instantiator.createInstance(AppFilter.class, context, R.string.app_filter_class);
    UserManagerCompat um = UserManagerCompat.getInstance(context);
    for (UserHandle user : um.getUserProfiles()) {
      // Read once per profile, so every AppInfo for that user gets the same disabled flag.
      boolean quiet = um.isQuietModeEnabled(user);
      for (LauncherActivityInfo info : LauncherAppsCompat.getInstance(context).getActivityList(null, user)) {
        if (filter.accepts(info.getComponentName())) {
          // Because the key includes the user, the same app in a work profile is a separate entry;
          // a repeated component for one user overwrites the earlier entry.
          appsByKey.put(new ComponentItem(info.getComponentName(), user), new AppInfo(info, user, quiet));
        }
      }
    }
    // Listeners run only after every profile has been read, so rebuildApps sees the complete set.
    for (AppsListener listener : listeners) listener.rebuildApps();
  }
}
