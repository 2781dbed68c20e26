/*
 * A FrameLayout that hides itself with GONE when a drag ends, so it also stops taking layout
 * space.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.FrameLayout;

/** The bar holding the drop targets; hidden when a drag ends. */
public class DropTargetBar extends FrameLayout {
  public DropTargetBar(Context context) {
    super(context);
  }

  public void onDragEnd() {
    setVisibility(GONE);
  }
}
