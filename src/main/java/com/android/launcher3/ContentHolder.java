/*
 * Plain holder of insertion-ordered routes and categories, filled by ContentFactory.
 */
package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Navigation holder of the settings screens: the routes and categories added to it. */
public class ContentHolder {
  /**
   * A LinkedHashSet drops repeated routes and keeps the order in which they were first added.
   */
  public final Set<String> routes = new LinkedHashSet<>();
  /** Categories by key; a later pass replaces its category. */
  public final Map<String, SettingsCategory> categories = new LinkedHashMap<>();
}
