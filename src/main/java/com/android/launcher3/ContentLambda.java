package com.android.launcher3;

import android.content.Context;

/**
 * Id 1: the location permission result, written into the automatic-location draft. Id 4: the
 * content slot of a page item, which draws the loaded content with the item modifier it returns.
 */
public final class ContentLambda implements Callback {
  /** The draft (id 1) or the item modifier (id 4). */
  public final Object target;
  public final int id;

  public ContentLambda(Context context, MutableValue autoLocationDraft, int id) {
    this.target = autoLocationDraft;
    this.id = id;
  }

  public ContentLambda(Object first, ItemModifier a, ItemModifier b, int id) {
    this.target = b;
    this.id = id;
  }

  @Override
  public Object invoke(Object arg) {
    if (id == 1) {
      ((MutableValue) target).setValue(arg);
      return UnitValue.INSTANCE;
    }
    return target;
  }
}
