/*
 * Reflectively creates an object whose class name comes from a string resource, falling back to
 * the given class when the resource string is empty.
 */
package com.android.launcher3;

import android.content.Context;

/** Builds the class named by a string resource, or the given class when the name is empty. */
public final class Instantiator {
  private Instantiator() {}

  public static Object createInstance(Class<?> cls, Context context, int classNameResId) {
    String name = context.getString(classNameResId);
    try {
      Class<?> type = name.isEmpty() ? cls : Class.forName(name);
      try {
        // A public constructor taking a Context is preferred; the public no-argument constructor
        // is tried only when no such constructor exists.
        return type.getConstructor(Context.class).newInstance(context);
      } catch (NoSuchMethodException e) {
        return type.getConstructor().newInstance();
      }
    } catch (ReflectiveOperationException e) {
      // Any reflective failure becomes an IllegalStateException naming the class. This covers a
      // missing class, no usable public constructor, and an exception thrown inside the
      // constructor.
      throw new IllegalStateException("Cannot create " + name, e);
    }
  }
}
