/*
 * Installs four test apps, starts the launcher activity under Robolectric, and checks that it
 * registered itself with Frame. It also checks that its apps list has one row for each other app,
 * in label order, under a section letter. Each row is turned into its type and label so that the
 * whole list is checked in one assertion.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.android.launcher3.AdapterItem;
import com.android.launcher3.Frame;
import com.android.launcher3.TestApps;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics, or LauncherActivityInfo.getLabel finds no glyphs and drops the labels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
  @Test
  public void launcherShowsInstalledAppsSortedWithSections() {
    TestApps.install("com.example.maps", "maps");
    TestApps.install("com.example.browser", "Browser");
    TestApps.install("com.example.camera", "Camera");
    // The launcher's own package is installed too, but the expected rows leave it out, so the list
    // must skip it; the adapter count of 3 below confirms this.
    TestApps.install("projekt.launcher", "Launcher");
    ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
    assertSame(launcher, Frame.getInstance().launcherActivity);
    List<String> shown = new ArrayList<>();
    for (AdapterItem row : launcher.appsList.rows) shown.add(row.type + " " + ProjektLauncher.label(row));
    // Lowercase "maps" still gets the section letter M.
    assertEquals(List.of("2 B   Browser", "2 C   Camera", "2 M   maps"), shown);
    assertEquals(3, launcher.appsList.callback.adapter.getCount());
  }
}
