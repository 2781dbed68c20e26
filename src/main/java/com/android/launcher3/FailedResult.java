/*
 * Carries a single throwable in an immutable FailureBase subclass.
 */
package com.android.launcher3;

public final class FailedResult extends FailureBase {
    public final Throwable finalException;

    public FailedResult(Throwable finalException) {
        this.finalException = finalException;
    }
}
