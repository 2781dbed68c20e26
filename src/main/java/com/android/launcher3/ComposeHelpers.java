/*
 * Static helpers for settings lambdas: null checks on their arguments and a checked read of a
 * string-array resource.
 */
package com.android.launcher3;

import android.content.Context;

/** Argument checks and resource reads of the settings lambdas. */
public final class ComposeHelpers {
  /** Throws NullPointerException naming scopeName or itemName when scope or item is null. */
  public static void checkLambdaArguments(Number changed, Object scope, String scopeName, Object item,
      String itemName) {
    // Calling intValue makes a null changed throw NullPointerException before scope and item are
    // checked.
    changed.intValue();
    Preconditions.checkNotNullParameter(scope, scopeName);
    Preconditions.checkNotNullParameter(item, itemName);
  }

  /**
   * The array is read from the context's resources, and expr is passed to the null check together
   * with it.
   */
  public static String[] getStringArray(Context context, String expr, int arrayRes) {
    String[] array = context.getResources().getStringArray(arrayRes);
    Preconditions.checkNotNullExpressionValue(array, expr);
    return array;
  }
}
