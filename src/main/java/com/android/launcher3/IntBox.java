/*
 * An immutable holder; value is public and final and is read directly, without a getter.
 */
package com.android.launcher3;

/**
 * Holds one int that is fixed at construction.
 */
public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
