/*
 * One-argument function object that takes and returns an Object.
 */
package com.android.launcher3;

/** A function object of one argument. */
public interface UnaryFunction {
  Object place(Object arg);
}
