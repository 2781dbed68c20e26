/*
 * ItemLongClick calls onLongClick with the item's name and the current value of its holder.
 */
package com.android.launcher3;

import android.content.Context;

/** Per-item actions, run on a long press. */
public interface ItemCallbacks {
  void onLongClick(String name, Context context, Object result);
}
