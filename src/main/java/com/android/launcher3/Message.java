/*
 * An immutable pair: what is the int code, and payload is the ActionFactory carried with it.
 */
package com.android.launcher3;

/** A (what, payload) pair placed on an ActionQueue. */
public class Message {
  public final int what;
  public final ActionFactory payload;

  public Message(int what, ActionFactory payload) {
    this.what = what;
    this.payload = payload;
  }
}
