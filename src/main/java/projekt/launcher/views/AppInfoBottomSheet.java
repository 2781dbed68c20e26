/*
 * A FrameLayout that only records whether it is expanded; setExpanded writes the public field,
 * which callers can also read directly.
 */
package projekt.launcher.views;

import android.content.Context;
import android.widget.FrameLayout;

/** Bottom sheet showing an app's info; expanded when fully open. */
public class AppInfoBottomSheet extends FrameLayout {
  public boolean expanded;

  public AppInfoBottomSheet(Context context) {
    super(context);
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }
}
