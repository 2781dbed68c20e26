/*
 * Scroll listener for a ListPopup's list that ignores scroll positions and reacts only when a
 * touch scroll begins. It acts only if the popup's input method mode is not
 * INPUT_METHOD_NOT_NEEDED and its content view exists.
 */
package com.android.launcher3;

import android.widget.AbsListView;

public final class PopupScrollListener
        implements AbsListView.OnScrollListener {
    public final ListPopup host;

    public PopupScrollListener(ListPopup host) {
        this.host = host;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Resize the popup right away once a touch scroll starts
        if ((scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) &&
                (host.popup.getInputMethodMode() !=
                        android.widget.PopupWindow.INPUT_METHOD_NOT_NEEDED) &&
                (host.popup.getContentView() != null)) {
            // Removes any queued resize first, so the immediate call below is not repeated later
            // by the handler.
            host.handler.removeCallbacks(host.resizePopupRunnable);
            host.resizePopupRunnable.run();
        }
    }
}
