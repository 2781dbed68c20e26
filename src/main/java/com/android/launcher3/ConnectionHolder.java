/*
 * Android Pair subclass with untyped members; equality follows Pair and compares both elements.
 */
package com.android.launcher3;

import android.util.Pair;

/** A pair whose first element is a ConnectionRecord. */
public class ConnectionHolder extends Pair<Object, Object> {
  public ConnectionHolder(Object first, Object second) {
    super(first, second);
  }
}
