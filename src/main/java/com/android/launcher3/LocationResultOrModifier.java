/*
 * A one-argument callback whose behaviour is chosen by id. With id 1 it writes its argument, the
 * permission result, into the draft and returns the unit value. With any other id it ignores the
 * argument and returns the stored target, which is the modifier when built through the item
 * constructor.
 */
package com.android.launcher3;

import android.content.Context;

/**
 * Id 1: the location permission result, written into the automatic-location draft. Id 4: the
 * content slot of a page item, which draws the loaded content with the item modifier it returns.
 */
public final class LocationResultOrModifier implements Callback {
  /** The draft (id 1) or the item modifier (id 4). */
  public final Object target;
  public final int id;

  public LocationResultOrModifier(Context context, MutableValue autoLocationDraft, int id) {
    this.target = autoLocationDraft;
    this.id = id;
  }

  public LocationResultOrModifier(Object unused, ItemModifier unusedModifier, ItemModifier modifier, int id) {
    this.target = modifier;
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
