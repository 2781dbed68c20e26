/*
 * Subclasses give a corner radius for given bounds and add their outline to a caller-supplied
 * Path.
 */
package com.android.launcher3;

import android.graphics.Path;
import android.graphics.Rect;

/** A shape that reports its corner radius and adds its outline to a Path. */
public abstract class ShapeBase {
  public abstract float cornerRadius(Rect bounds);

  public abstract void addOutline(Path path);
}
