/*
 * Tests how AlertDialogFragment creates dialogs and forwards cancels. A dialog built from the
 * attached activity is cached and returned again, a preset dialog comes back unchanged, a detached
 * fragment without one throws, and onCancel reaches the listener only once one is set.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {
  @Test
  public void buildsOneDialogFromItsActivity() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AlertDialogFragment f = new AlertDialogFragment();
    activity.getFragmentManager().beginTransaction().add(f, "d").commitNow();
    AlertDialog built = (AlertDialog) f.onCreateDialog(null);
    assertNotNull(built);
    // Building from the activity turns showsDialog off, while a preset dialog leaves it on.
    assertFalse(f.getShowsDialog());
    assertSame(built, f.onCreateDialog(null));
  }

  @Test
  public void presetDialogIsReturnedAsIs() {
    AlertDialogFragment f = new AlertDialogFragment();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    f.dialog = new AlertDialog.Builder(activity).create();
    assertSame(f.dialog, f.onCreateDialog(null));
    assertTrue(f.getShowsDialog());
  }

  @Test(expected = NullPointerException.class)
  public void detachedFragmentWithoutPresetThrows() {
    new AlertDialogFragment().onCreateDialog(null);
  }

  @Test
  public void cancelReachesListenerWhenSet() {
    AlertDialogFragment f = new AlertDialogFragment();
    // Called before any listener exists, onCancel must not throw.
    f.onCancel(null);
    int[] calls = {0};
    f.cancelListener = d -> calls[0]++;
    f.onCancel(null);
    assertEquals(1, calls[0]);
  }
}
