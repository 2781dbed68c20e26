/*
 * Checks small view and graphics helpers against real Android objects: ViewHelper's
 * gesture-exclusion and accessibility-delegate wrappers, PictureUtils.toBitmap,
 * StableIdArrayAdapter and RoundedCornerShape. Native graphics mode gives real pictures and path
 * bounds.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewHelperTest {
  private final Context c = RuntimeEnvironment.getApplication();

  @Test
  public void viewWrappers() {
    View v = new View(c);
    ViewHelper.setGestureExclusionRects(v, Collections.singletonList(new Rect(0, 0, 10, 20)));
    // The helper's list is read back from the view itself.
    assertEquals(new Rect(0, 0, 10, 20), v.getSystemGestureExclusionRects().get(0));
    // A view with no delegate set yields null.
    assertNull(ViewHelper.getAccessibilityDelegate(v));
    View.AccessibilityDelegate d = new View.AccessibilityDelegate();
    v.setAccessibilityDelegate(d);
    assertSame(d, ViewHelper.getAccessibilityDelegate(v));
  }

  @Test
  public void pictureBecomesBitmapOfItsSize() {
    Picture p = new Picture();
    p.beginRecording(30, 40).drawColor(0xFFFF0000);
    p.endRecording();
    Bitmap b = PictureUtils.toBitmap(p);
    // The bitmap takes the 30 by 40 size the picture recorded.
    assertEquals(30, b.getWidth());
    assertEquals(40, b.getHeight());
  }

  @Test
  public void adapterIdsArePositions() {
    StableIdArrayAdapter a = new StableIdArrayAdapter(c, android.R.layout.simple_list_item_1,
        android.R.id.text1, new Object[] {"a", "b", "c"});
    // The id is the position itself.
    assertEquals(2, a.getItemId(2));
    assertTrue(a.hasStableIds());
  }

  @Test
  public void roundedCorners() {
    RoundedCornerShape s = new RoundedCornerShape(0.5f);
    assertEquals(50f, s.cornerRadius(new Rect(0, 0, 200, 80)), 0);
    Path path = new Path();
    s.addOutline(path);
    RectF r = new RectF();
    path.computeBounds(r, true);
    // The outline's bounds span 200 by 200, and isRect false shows it is not a plain rectangle.
    assertEquals(new RectF(0, 0, 200, 200), r);
    assertFalse(path.isRect(null));
  }
}
