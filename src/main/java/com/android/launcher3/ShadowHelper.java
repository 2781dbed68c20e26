/*
 * Builds the smartspace settings category, applies a Transform to Bounds in place, and passes
 * content lambdas through.
 */
package com.android.launcher3;

/** Helpers for settings content and motions. */
public final class ShadowHelper {
  /** The smartspace settings category (SmartspaceWidgetPickerContent case 1). */
  public static SettingsCategory getSmartspaceItems(DrawOp drawOp) {
    return ContentFactory.widgetCategory("smartspace", drawOp);
  }

  /** Applies source to the bounds' value. */
  public static void applyTransform(Bounds bounds, Transform source) {
    // Replaces bounds.value but keeps the Bounds object itself, so anything holding that object
    // sees the new value.
    bounds.value = source.apply(bounds.value);
  }

  /** Content lambdas are passed on as they are; key names their slot. */
  public static Object composableLambda(int key, Object block, DrawOp drawOp) {
    // key and drawOp are ignored; the same block object comes back.
    return block;
  }
}
