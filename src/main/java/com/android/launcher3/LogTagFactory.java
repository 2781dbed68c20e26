/*
 * Prefixes names by plain concatenation: "Drawer" becomes "Launcher.Drawer".
 */
package com.android.launcher3;

/** Builds the app's log tags. */
public final class LogTagFactory {
  public static String tagWithPrefix(String name) {
    return "Launcher." + name;
  }
}
