/*
 * Untyped two-argument function; callers cast the arguments and the result themselves.
 */
package com.android.launcher3;

/** A function object of two arguments. */
public interface BinaryFunction {
  Object invoke(Object a, Object b);
}
