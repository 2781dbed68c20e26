/*
 * A Transform that returns the very same value object it receives.
 */
package com.android.launcher3;

public final class IdentityTransform implements Transform {
   @Override
   public final Value apply(Value value) {
      return value;
   }
}
