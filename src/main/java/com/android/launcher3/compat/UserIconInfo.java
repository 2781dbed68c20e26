/*
 * Immutable snapshot of one flag, taken when it is built; it doesn't follow later changes to the
 * profile.
 */
package com.android.launcher3.compat;

/** How one user's app icons are shown. */
public class UserIconInfo {
  public final boolean disabled;

  public UserIconInfo(boolean disabled) {
    this.disabled = disabled;
  }

  /** True while the profile is in quiet mode. */
  public boolean isDisabled() {
    return disabled;
  }
}
