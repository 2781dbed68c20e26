/*
 * Checks that ListScrollListener shows or hides its two views on each scroll, according to which
 * directions the list can still scroll.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListScrollListenerTest {
  @Test
  public void headersFollowTheListOnEachScroll() {
    Context c = RuntimeEnvironment.getApplication();
    boolean[] atTop = {true};
    // The list fakes its scroll limits: at the top it can scroll only down, and elsewhere only up.
    ListView list = new ListView(c) {
      @Override
      public boolean canScrollVertically(int direction) {
        return direction < 0 ? !atTop[0] : atTop[0];
      }
    };
    View top = new View(c);
    View bottom = new View(c);
    ListScrollListener l = new ListScrollListener(top, bottom);
    // At the top, the top view is hidden and the bottom one shown; once the list can scroll up, it
    // is the other way round.
    l.onScroll(list, 0, 5, 20);
    assertEquals(View.INVISIBLE, top.getVisibility());
    assertEquals(View.VISIBLE, bottom.getVisibility());
    atTop[0] = false;
    l.onScroll(list, 15, 5, 20);
    assertEquals(View.VISIBLE, top.getVisibility());
    assertEquals(View.INVISIBLE, bottom.getVisibility());
  }
}
