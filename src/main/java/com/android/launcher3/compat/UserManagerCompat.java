/*
 * Forwards quiet-mode and profile-list queries to the system UserManager and packs quiet mode into
 * a UserIconInfo.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/** The user profiles of the device owner, through UserManager. */
public class UserManagerCompat {
  public final UserManager userManager;

  public UserManagerCompat(UserManager userManager) {
    this.userManager = userManager;
  }

  public static UserManagerCompat getInstance(Context context) {
    // Builds a new wrapper on every call; nothing is cached.
    return new UserManagerCompat(context.getSystemService(UserManager.class));
  }

  public boolean isQuietModeEnabled(UserHandle user) {
    return userManager.isQuietModeEnabled(user);
  }

  public List<UserHandle> getUserProfiles() {
    return userManager.getUserProfiles();
  }

  public UserIconInfo getUserIconInfo(UserHandle user) {
    // Quiet mode is read at this moment; the returned info keeps that value even if the mode
    // changes later.
    return new UserIconInfo(isQuietModeEnabled(user));
  }
}
