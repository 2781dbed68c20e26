/*
 * Builds a PopupWindow whose content is a ListView and attaches a PopupScrollListener holding this
 * popup, so scrolling can trigger a resize. The handler is bound to the main looper, so anything
 * posted to it runs on the UI thread.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A list shown in a PopupWindow; a touch scroll on the list resizes the popup at once. */
public class ListPopup {
  public final PopupWindow popup;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final ListView list;

  /**
   * One shared instance, so the same object can be posted to the handler and removed from it.
   */
  public final Runnable resizePopupRunnable = this::resize;

  public ListPopup(Context context) {
    popup = new PopupWindow(context);
    list = new ListView(context);
    list.setOnScrollListener(new PopupScrollListener(this));
    popup.setContentView(list);
  }

  /** Lets the popup cover the input method area and refreshes it while showing. */
  private void resize() {
    popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
    if (popup.isShowing()) {
      // update reapplies the changed input method mode to a popup already on screen; when the
      // popup is hidden, the mode applies at the next show.
      popup.update();
    }
  }
}
