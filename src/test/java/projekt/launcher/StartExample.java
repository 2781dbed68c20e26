/*
 * Installs four apps, then starts ProjektLauncher through setup. It prints each app-drawer row as
 * type, section name and title separated by tabs. It then lays the window out at 480 by 800 and
 * saves the drawn decor view as a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package projekt.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.android.launcher3.AdapterItem;
import com.android.launcher3.TestApps;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: installs apps, launches the launcher, prints its drawer and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
  @Test
  public void start() throws Exception {
    TestApps.install("com.example.camera", "Camera");
    TestApps.install("com.example.browser", "Browser");
    TestApps.install("com.example.clock", "Clock");
    TestApps.install("com.example.maps", "Maps");
    ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
    for (AdapterItem row : launcher.appsList.rows) {
      // Rows without info print an empty title.
      System.out.println(row.type + "\t" + row.sectionName + "\t" + (row.info == null ? "" : row.info.title));
    }
    View decor = launcher.getWindow().getDecorView();
    // OR-ing a size with EXACTLY builds the same MeasureSpec as makeMeasureSpec for sizes this
    // small.
    decor.measure(480 | View.MeasureSpec.EXACTLY, 800 | View.MeasureSpec.EXACTLY);
    // Layout must follow measure and precede draw, or the views draw at zero size.
    decor.layout(0, 0, 480, 800);
    Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory. If target is missing there,
    // FileOutputStream throws FileNotFoundException.
    File png = new File("target/start.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality argument of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + png.getAbsolutePath());
  }
}
