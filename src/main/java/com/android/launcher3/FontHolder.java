/*
 * A TextView subclass with only a context constructor; everything else is inherited from TextView.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.TextView;

/** Text that receives its typeface once the font has loaded. */
public class FontHolder extends TextView {
  public FontHolder(Context context) {
    super(context);
  }
}
