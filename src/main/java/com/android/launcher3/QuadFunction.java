/*
 * Generic four-argument callback that returns an Object.
 */
package com.android.launcher3;

/** A function of four arguments. */
public interface QuadFunction {
  Object invoke(Object a, Object b, Object c, Object d);
}
