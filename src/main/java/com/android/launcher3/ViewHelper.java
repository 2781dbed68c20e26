/*
 * Static pass-throughs to View methods: setting system gesture exclusion rects, saving styleable
 * attribute data, and reading the accessibility delegate.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public abstract class ViewHelper {
    public static void setGestureExclusionRects(View view, List<Rect> rects) {
        // The given list replaces any exclusion rects set on this view before.
        view.setSystemGestureExclusionRects(rects);
    }

    public static void saveAttributeData(View target, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        // All arguments go straight to the view, in the same order, with no checks.
        target.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View v) {
        return v.getAccessibilityDelegate();
    }
}
