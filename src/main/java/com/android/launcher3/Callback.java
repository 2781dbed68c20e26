/*
 * Single-method untyped callback, implemented by lambdas such as the slot passed to
 * ContentCompose.
 */
package com.android.launcher3;

/** A one-argument callback: it receives a new value or a result. */
public interface Callback {
  Object invoke(Object arg);
}
