/*
 * Records dialog requests instead of drawing them. Each showDialog call adds one DialogDefaults to
 * drawOp.shown, and DrawOp clears that list when the next pass opens its outermost group. A dialog
 * therefore stays listed only while it is requested in every pass.
 */
package com.android.launcher3;

/**
 * A modal dialog shown while its caller keeps calling showDialog: it is added to the DrawOp's
 * output of the pass. Back or a tap outside calls onDismiss.
 */
public final class DialogDefaults {
  public final DismissCallback onDismiss;
  public final Object confirm;
  public final Object dismiss;
  public final Object title;
  public final Object text;

  public DialogDefaults(DismissCallback onDismiss, Object confirm, Object dismiss, Object title, Object text) {
    this.onDismiss = onDismiss;
    this.confirm = confirm;
    this.dismiss = dismiss;
    this.title = title;
    this.text = text;
  }

  /** Only the dismiss action and the confirm, dismiss, title and text slots are used. */
  public static void showDialog(DismissCallback onDismiss, Object confirmSlot, Object modifier, Object dismissSlot,
      Object iconSlot, Object titleSlot, Object textSlot, Object shape, long containerColor, long iconColor,
      long titleColor, long textColor, float elevation, Object properties, DrawOp drawOp, int changed,
      int changed1, int defaults) {
    // Appended, so several dialogs in one pass keep their call order.
    drawOp.shown.add(new DialogDefaults(onDismiss, confirmSlot, dismissSlot, titleSlot, textSlot));
  }
}
