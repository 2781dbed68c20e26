/*
 * All fields are final and set in the constructor, so a key never changes after it is created.
 */
package com.android.launcher3;

/** Immutable event key: an int id, a tagged value and a flag. */
public final class EventKey {
  public final int id;
  public final Object value;
  public final boolean flag;

  public EventKey(int id, Object value, boolean flag) {
    this.id = id;
    this.value = value;
    this.flag = flag;
  }
}
