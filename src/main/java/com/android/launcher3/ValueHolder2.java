package com.android.launcher3;

/**
 * Holds one int that is fixed at construction.
 */
public final class ValueHolder2 {
    public final int value;

    public ValueHolder2(int i) {
        this.value = i;
    }
}
