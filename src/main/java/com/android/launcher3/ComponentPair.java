/*
 * Android Pair subclass; ConnectionRecord stores the component as first and leaves second null.
 */
package com.android.launcher3;

import android.util.Pair;

/** A pair whose first element is a service's ComponentName. */
public class ComponentPair extends Pair<Object, Object> {
  public ComponentPair(Object first, Object second) {
    super(first, second);
  }
}
