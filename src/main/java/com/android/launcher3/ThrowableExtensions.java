/*
 * Finds Throwable's public addSuppressed(Throwable) method once, by reflection in the static
 * initializer, and exposes it as addSuppressedMethod, which is null when no match exists.
 */
package com.android.launcher3;

import java.lang.reflect.Method;

public abstract class ThrowableExtensions {

    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        Preconditions.prepare(methods);
        int length = methods.length;
        int i = 0;
        // Walks the public methods in order and stops at the first one named addSuppressed whose
        // only parameter is Throwable; reaching the end leaves method null.
        while (true) {
            method = null;
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];

            if (Preconditions.isEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Preconditions.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class parameterType = null;
                // A method with zero or several parameters keeps parameterType null, which never
                // equals Throwable.class, so it is skipped.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (Preconditions.isEqual(parameterType, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        // Scans for getSuppressed by name; the result is not kept.
        int j = 0;
        while (j < methods.length && !Preconditions.isEqual(methods[j].getName(), "getSuppressed")) {
            j++;
        }
    }

}
