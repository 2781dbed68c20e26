/*
 * Hands out sets of int arrays built by IntArraySetFactory.
 */
package com.android.launcher3;

import java.util.Set;

public abstract class IntArraySets {

    public static Set<int[]> createIntArraySet() {
        return IntArraySetFactory.create();
    }
    
}
