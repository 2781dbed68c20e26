/*
 * Checks that BackEventCompat takes the touch position, progress and swipe edge from a platform
 * BackEvent, printing EDGE_RIGHT as 1, and that a null event throws NullPointerException.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.window.BackEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackEventCompatTest {
  @Test
  public void copiesTheEvent() {
    BackEventCompat e = new BackEventCompat(new BackEvent(1f, 2f, 0.5f, BackEvent.EDGE_RIGHT));
    assertEquals("BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=1}", e.toString());
  }

  @Test(expected = NullPointerException.class)
  public void nullEventThrows() {
    new BackEventCompat(null);
  }
}
