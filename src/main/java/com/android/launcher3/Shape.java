/*
 * Wraps an android Path as an outline; the Path is kept by reference.
 */
package com.android.launcher3;

import android.graphics.Path;

/** An outline to draw or clip to. */
public class Shape {
  public final Path path;

  public Shape(Path path) {
    this.path = path;
  }
}
