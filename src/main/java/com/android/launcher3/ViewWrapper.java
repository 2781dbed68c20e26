/*
 * A plain View subclass that only passes its context on to View.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;

/** The drag outline view, hidden when the drag ends. */
public class ViewWrapper extends View {
  public ViewWrapper(Context context) {
    super(context);
  }
}
