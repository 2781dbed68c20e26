/*
 * Static null checks that throw with descriptive messages.
 */
package com.android.launcher3;

/** Null guards and a null-safe equality test shared by the launcher's classes. */
public final class Preconditions {
  private Preconditions() {}

  public static void checkNotNullParameter(Object value, String name) {
    // The message names the parameter, so the name "item" gives a message ending in "is null:
    // item".
    if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
  }

  public static void checkNotNullExpressionValue(Object value, String expression) {
    if (value == null) throw new NullPointerException(expression + " must not be null");
  }

  public static void checkNotNull(Object value) {
    if (value == null) throw new NullPointerException();
  }

  public static boolean isEqual(Object a, Object b) {
    // Two nulls count as equal; a null never equals a non-null.
    return a == null ? b == null : a.equals(b);
  }

  public static void prepare(Object[] array) {
    // Checks only the array reference, not its elements.
    checkNotNull(array);
  }

  public static void throwUninitializedPropertyAccess(String propertyName) {
    // Always throws IllegalStateException naming the property.
    throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
  }
}
