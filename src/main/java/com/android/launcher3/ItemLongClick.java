/*
 * A long-press callback that reads the holder's value when invoked, not at construction. It passes
 * that value, with the item's name and context, to the callbacks, then returns the unit value.
 */
package com.android.launcher3;

import android.content.Context;

/** Long press on a page item: runs the item callbacks with its name and loaded result. */
public final class ItemLongClick implements DismissCallback {
  public final ItemCallbacks callbacks;
  public final String name;
  public final Context context;
  public final ScopeHolder holder;

  public ItemLongClick(ItemCallbacks callbacks, String name, Context context, ScopeHolder holder) {
    this.callbacks = callbacks;
    this.name = name;
    this.context = context;
    this.holder = holder;
  }

  @Override
  public Object invoke() {
    callbacks.onLongClick(name, context, holder.getValue());
    return UnitValue.INSTANCE;
  }
}
