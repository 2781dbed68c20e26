/*
 * Keeps two header views in step with a list's scrolling by passing the list and both headers to
 * ScrollSynchronizer on each scroll callback; scroll-state changes are ignored.
 */
package com.android.launcher3;

import android.view.View;
import android.widget.AbsListView;

public final class ListScrollListener implements AbsListView.OnScrollListener {


    public final View view;
    public final View firstView;

    public ListScrollListener(View secondHeader, View firstHeader) {
        this.view = secondHeader;
        this.firstView = firstHeader;
    }

    @Override
    public final void onScrollStateChanged(AbsListView list, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // The constructor's secondHeader goes first and firstHeader second, the order synchronize
        // receives them.
        ScrollSynchronizer.synchronize(absListView, this.view, this.firstView);
    }
}
