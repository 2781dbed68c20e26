/*
 * Static JSON point reader that accepts two layouts.
 */
package com.android.launcher3;

import android.graphics.PointF;

/** Reads a point written as [x, y] or as {"x": .., "y": ..}, scaled by density. */
public final class PointParsing {
  private PointParsing() {}

  public static PointF readPoint(JsonTokenReader reader, float density) {
    float x = 0f;
    float y = 0f;
    // A peek result of 1 is read as an array; any other token is read as an object.
    if (reader.peek() == 1) {
      reader.beginArray();
      x = (float) reader.nextDouble();
      y = (float) reader.nextDouble();
      while (reader.hasNext()) reader.skipValue();
      reader.endArray();
    } else {
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        if (name.equals("x")) {
          x = (float) reader.nextDouble();
        } else if (name.equals("y")) {
          y = (float) reader.nextDouble();
        } else {
          // Unknown keys are skipped; a missing x or y stays 0.
          reader.skipValue();
        }
      }
      reader.endObject();
    }
    // Both coordinates are multiplied by density, so [2, 3] with density 2 gives (4, 6).
    return new PointF(x * density, y * density);
  }
}
