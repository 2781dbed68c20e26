/*
 * Contract for controlling a list-backed popup window: its look, content adapter, hint, size and
 * placement, plus checking whether it is showing and dismissing it.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController {
    void setBackground(Drawable background);
    Drawable getBackground();

    void setAdapter(ListAdapter adapter);

    void setAnimationStyle(int animationStyle);

    void dismiss();

    void setHint(CharSequence hint);
    CharSequence getHint();

    boolean isShowing();

    void setWidth(int width);

    void setDimensions(int width, int height);

    int getWidth();

    int getVerticalOffset();

    void setHorizontalOffset(int desiredHorizontalOffset);
}
