/*
 * Launches SettingsActivity through ACTION_APPLICATION_PREFERENCES, clicks rows in its list, and
 * checks the preferences and enabled rows that result. Turning events on starts a permission
 * request, which answer() completes through the activity's result. A denial brings up a rationale
 * dialog whose positive button asks again. A grant turns the preference on, enables the dependent
 * rows and closes the dialog.
 */
package projekt.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.launcher3.LauncherHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  /** The system's answer to the pending calendar request. */
  static void answer(SettingsActivity activity, int result) {
    // Takes the next activity started for result, the permission request, and replies with -1
    // (RESULT_OK) and the permission name and result extras. Each call consumes one request, so a
    // new request must have started before the next call.
    ShadowActivity shadow = shadowOf(activity);
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, -1, new Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.READ_CALENDAR})
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result}));
  }

  @Test
  public void rowsWritePreferencesAndThePermissionAnswerReachesTheEventsRow() {
    SharedPreferences prefs = LauncherHelper.getPreferences();
    // Events start on, so the first click on their row turns them off.
    prefs.edit().putBoolean("pref_smartspace_show_events", true).commit();
    Intent intent = new Intent(Intent.ACTION_APPLICATION_PREFERENCES).setPackage("projekt.launcher");
    // The preferences intent must resolve to SettingsActivity for this package.
    assertEquals(SettingsActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, 0).activityInfo.name);
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    assertEquals(List.of("widget_picker", "widgets", "widgets_smartspace"), List.copyOf(activity.holder.routes));
    ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    ListAdapter rows = list.getAdapter();
    assertEquals(11, rows.getCount()); // two titles, nine rows
    list.performItemClick(null, 8, 0); // weather
    assertTrue(prefs.getBoolean("pref_smartspace_show_weather", false));
    // Row 6 toggles events; turned off, row 4 is disabled.
    list.performItemClick(null, 6, 0); // events off
    assertFalse(rows.isEnabled(4));
    list.performItemClick(null, 6, 0); // on: asks for the calendar
    answer(activity, PackageManager.PERMISSION_DENIED);
    AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Calendar access is needed to show your upcoming events.",
        shadowOf(rationale).getMessage().toString());
    rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Runs the main looper so the repeat request from the positive button starts before answer()
    // reads it.
    shadowOf(Looper.getMainLooper()).idle();
    answer(activity, PackageManager.PERMISSION_GRANTED);
    assertTrue(prefs.getBoolean("pref_smartspace_show_events", false));
    assertTrue(rows.isEnabled(4) && rows.isEnabled(5));
    assertFalse(rationale.isShowing());
    // The grant closes the rationale without showing a new dialog.
    assertSame(rationale, ShadowAlertDialog.getLatestAlertDialog());
  }
}
