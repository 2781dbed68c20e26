/*
 * Groups a key with raw-typed heading and row lists; the lists are kept by reference, so later
 * changes to them show through.
 */
package com.android.launcher3;

import java.util.List;

/** A keyed group of settings rows with its headings, in list order. */
public final class SettingsCategory {
  public final String key;
  public final List titles;
  public final List items;

  public SettingsCategory(String key, List titles, List items) {
    this.key = key;
    this.titles = titles;
    this.items = items;
  }
}
