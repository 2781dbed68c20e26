/*
 * Receives MenuModel events; onOpenSubMenu returns a boolean to the caller.
 */
package com.android.launcher3;

/** Told when a menu closes or a submenu opens. */
public interface MenuCallback {
  void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

  boolean onOpenSubMenu(MenuModel menu);
}
