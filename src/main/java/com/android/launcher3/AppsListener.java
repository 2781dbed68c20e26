/*
 * Called by AppsModel.load on each registered listener after the app map has been refilled.
 */
package com.android.launcher3;

/** Told by the app store after its set of apps changed. */
public interface AppsListener {
  void rebuildApps();
}
