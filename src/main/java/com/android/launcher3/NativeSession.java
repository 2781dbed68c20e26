/*
 * Immutable wrapper of one int kind describing a native session's data.
 */
package com.android.launcher3;

/** A native session's data, coded by kind; kind 7 is the empty "no session". */
public final class NativeSession {
  public final int kind;

  public NativeSession(int kind) {
    this.kind = kind;
  }
}
