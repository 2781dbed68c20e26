/*
 * Writes a SavedState with a parent Bundle to a Parcel and reads it back through CREATOR, checking
 * both its own fields and the super state.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
  @Test
  public void survivesParcelRoundTripWithSuperState() {
    Bundle parent = new Bundle();
    parent.putInt("k", 7);
    SavedState s = new SavedState(parent);
    s.selectedIndex = 3;
    s.enabled = true;
    Parcel p = Parcel.obtain();
    s.writeToParcel(p, 0);
    // Rewinds the parcel; reading would otherwise start after the written data.
    p.setDataPosition(0);
    SavedState r = SavedState.CREATOR.createFromParcel(p);
    assertEquals(3, r.selectedIndex);
    assertTrue(r.enabled);
    // The parent's k = 7 comes back, so the super state is written to the parcel too.
    assertEquals(7, ((Bundle) r.getSuperState()).getInt("k"));
  }
}
