/*
 * A FrameLayout that is its own click listener and starts the platform global search activity on
 * every click, whatever view is passed in.
 */
package projekt.launcher.views.qsb;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

/** The search bar at the top of the app drawer; a click opens the search UI. */
public class AllAppsQsbLayout extends FrameLayout implements View.OnClickListener {
  public AllAppsQsbLayout(Context context) {
    super(context);
  }

  @Override
  public void onClick(View v) {
    // The new-task flag is needed because the view's context may be the application rather than an
    // Activity, and starting an activity from a non-Activity context without it throws.
    getContext().startActivity(new Intent(SearchManager.INTENT_ACTION_GLOBAL_SEARCH)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
