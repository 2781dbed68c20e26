/*
 * Stores a folder shortcut's component as a flattened string and parses it on each call.
 */
package com.android.launcher3;

import android.content.ComponentName;

/** A folder's shortcut to an app. */
public class ShortcutInfo {
  /** The flattened "package/class" name. */
  public String componentName;
  /** Place inside the folder. */
  public int rank;

  /** Null when the name is missing or cannot be parsed. */
  public ComponentName getComponentName() {
    // Parsed anew on each call, so a changed componentName is picked up at once; "com.a/.B" gives
    // class com.a.B.
    return componentName == null ? null : ComponentName.unflattenFromString(componentName);
  }
}
