/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into final
 * fields. Reading them once in the constructor means later use never touches the event again.
 */
package com.android.launcher3;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent event) {
        // A null event fails here, before any value is read.
        Preconditions.checkNotNullParameter(event, "backEvent");

        // All four values come through BackEventApi, so this class never calls BackEvent getters
        // itself.
        float touchX = BackEventApi.INSTANCE.getTouchX(event);
        float touchY = BackEventApi.INSTANCE.getTouchY(event);
        float progress = BackEventApi.INSTANCE.getProgress(event);
        int swipeEdge = BackEventApi.INSTANCE.getSwipeEdge(event);

        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=")
                .append(touchX)
                .append(", touchY=").append(touchY)
                .append(", progress=").append(progress)
                .append(", swipeEdge=");
        // The builder already ends in "swipeEdge=", so the helper is given the edge value and the
        // closing brace to finish the text.
        return StringBuilderHelper.appendAndBuild(sb, swipeEdge, '}');
    }
}
