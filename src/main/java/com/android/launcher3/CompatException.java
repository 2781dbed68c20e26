/*
 * A checked exception that carries a message and, in the second form, an underlying cause.
 */
package com.android.launcher3;

public final class CompatException extends Exception {
    public CompatException(String message) {
        super(message);
    }

    public CompatException(String message, Throwable cause) {
        super(message, cause);
    }
}
