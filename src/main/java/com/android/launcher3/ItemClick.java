/*
 * A tap callback that passes the item's name to the key's select method and then returns the
 * shared unit value.
 */
package com.android.launcher3;

/** Tap on a page item: hands its name to the key. */
public final class ItemClick implements DismissCallback {
  public final ScopeKey key;
  public final String name;

  public ItemClick(ScopeKey key, int id, String name) {
    this.key = key;
    this.name = name;
  }

  @Override
  public Object invoke() {
    key.select(name);
    return UnitValue.INSTANCE;
  }
}
