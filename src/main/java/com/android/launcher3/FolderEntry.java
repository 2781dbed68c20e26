/*
 * Mutable link whose folder field stays null until it is assigned.
 */
package com.android.launcher3;

import projekt.launcher.providers.DrawerFolderInfo;

/** Links a folder row of the drawer to its folder. */
public class FolderEntry {
  public DrawerFolderInfo folder;
}
