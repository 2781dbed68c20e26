package com.android.launcher3;

/** Base of function objects; records how many arguments they take. */
public abstract class LambdaBase {
  public final int arity;

  public LambdaBase(int arity) {
    this.arity = arity;
  }
}
