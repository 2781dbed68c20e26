/*
 * Checks PopupScrollListener. On a touch scroll it runs a queued popup resize at once rather than
 * after its delay, which leaves the popup not needing the input method. It does nothing for other
 * scroll states, when the input method is already not needed, or when the popup has no content
 * view.
 */
package com.android.launcher3;

import static android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
import static android.widget.AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
import static android.widget.PopupWindow.INPUT_METHOD_NEEDED;
import static android.widget.PopupWindow.INPUT_METHOD_NOT_NEEDED;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupScrollListenerTest {
  private final ListPopup host = new ListPopup(RuntimeEnvironment.getApplication());
  private final PopupScrollListener listener = new PopupScrollListener(host);

  /**
   * Sets the input method mode and posts the host's resize runnable one second ahead, so a resize
   * is pending.
   */
  private void queue(int mode) {
    host.popup.setInputMethodMode(mode);
    host.handler.postDelayed(host.resizePopupRunnable, 1000);
  }

  @Test
  public void touchScrollRunsQueuedResizeAtOnce() {
    queue(INPUT_METHOD_NEEDED);
    listener.onScrollStateChanged(host.list, SCROLL_STATE_TOUCH_SCROLL);
    assertEquals(INPUT_METHOD_NOT_NEEDED, host.popup.getInputMethodMode());
    // The mode is now NOT_NEEDED, and the delayed runnable is no longer queued.
    assertFalse(host.handler.hasCallbacks(host.resizePopupRunnable));
  }

  @Test
  public void otherStatesDoNothing() {
    queue(INPUT_METHOD_NEEDED);
    listener.onScrollStateChanged(host.list, SCROLL_STATE_IDLE);
    assertEquals(INPUT_METHOD_NEEDED, host.popup.getInputMethodMode());
    queue(INPUT_METHOD_NOT_NEEDED);
    listener.onScrollStateChanged(host.list, SCROLL_STATE_TOUCH_SCROLL);
    // With the mode already NOT_NEEDED, the queued resize stays pending.
    assertTrue(host.handler.hasCallbacks(host.resizePopupRunnable));
    queue(INPUT_METHOD_NEEDED);
    // Without a content view, a touch scroll changes nothing either.
    host.popup.setContentView(null);
    listener.onScrollStateChanged(host.list, SCROLL_STATE_TOUCH_SCROLL);
    assertEquals(INPUT_METHOD_NEEDED, host.popup.getInputMethodMode());
  }
}
