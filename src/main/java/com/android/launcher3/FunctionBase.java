/*
 * Stores the argument count for callers to read. place simply forwards to invokeSuspend, so a
 * subclass defines the call by implementing invokeSuspend alone.
 */
package com.android.launcher3;

/** Base of function objects of a fixed arity whose body is invokeSuspend. */
public abstract class FunctionBase {
  public final int arity;

  public FunctionBase(int arity) {
    this.arity = arity;
  }

  public abstract Object invokeSuspend(Object arg);

  /** The one-argument call of UnaryFunction: runs the body. */
  public Object place(Object arg) {
    return invokeSuspend(arg);
  }
}
