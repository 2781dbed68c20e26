/*
 * Keeps one PointerInput per composition slot.
 */
package com.android.launcher3;

/** Remembered loaders. */
public final class PointerInputs {
  /** The same loader on every pass through drawOp. */
  public static PointerInput rememberPointerInput(Object key, DrawOp drawOp) {
    // The first pass finds LauncherHelper.EMPTY and stores a new loader; later passes reuse the
    // stored one.
    Object loader = drawOp.rememberedValue();
    if (loader == LauncherHelper.EMPTY) {
      loader = new PointerInput();
      drawOp.updateRememberedValue(loader);
    }
    return (PointerInput) loader;
  }
}
