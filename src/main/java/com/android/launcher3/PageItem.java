/*
 * Immutable pair of a String name and an ItemBody content, stored in Object fields.
 */
package com.android.launcher3;

/** A page item: its name and what it shows. */
public final class PageItem {
  public final Object name;
  public final Object content;

  public PageItem(String name, ItemBody content) {
    this.name = name;
    this.content = content;
  }
}
