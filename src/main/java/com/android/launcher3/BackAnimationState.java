/*
 * A mutable holder for one back animation: its tag, animator, back dispatcher and callback
 * handles, window id and view.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class BackAnimationState {
    public String tag;
    public Animator animator;
    public BackDispatcherHandle backDispatcher;
    public BackCallbackHandle backCallback;
    public WindowId windowId;
    public View view;

    public BackAnimationState() {
    }
}
