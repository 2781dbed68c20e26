/*
 * Looks up a user's UserInfo by id through the wrapped UserManager and matches only when mode is 2
 * and that profile is private.
 */
package com.android.launcher3;

import android.content.pm.UserInfo;
import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.function.Predicate;

/** Matches user profiles of one kind; mode 2 is the private-space profile. */
public class UserPredicate implements Predicate<UserHandle> {
  public final int mode;
  public final UserManagerCompat um;

  public UserPredicate(int mode, UserManagerCompat um) {
    this.mode = mode;
    this.um = um;
  }

  @Override
  public boolean test(UserHandle user) {
    UserInfo info = um.userManager.getUserInfo(user.getIdentifier());
    // Other modes never match, and a user with no UserInfo is false.
    return mode == 2 && info != null && info.isPrivateProfile();
  }
}
