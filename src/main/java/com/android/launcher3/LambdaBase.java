/*
 * An abstract base whose constructor takes an arity; subclasses pass their argument count.
 */
package com.android.launcher3;

/** Base of function objects of a given arity (argument count). */
public abstract class LambdaBase {
  public LambdaBase(int arity) {}
}
