/*
 * Returning true keeps the app; extra carries whatever else the caller supplies.
 */
package com.android.launcher3;

/** Chooses the apps a drawer list shows. */
public interface ItemFilter {
  boolean accept(AppInfo app, Object extra);
}
