/*
 * ArrayAdapter that uses each item's position as its id and reports those ids as stable.
 * Construction passes straight to ArrayAdapter's four-argument constructor.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {
   @Override
   public final long getItemId(int position) {
      // The int position widens to the long id, so position 3 has id 3.
      return position;
   }

   @Override
   public final boolean hasStableIds() {
      return true;
   }

   public StableIdArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
      super(context, resource, textViewResourceId, objects);
   }
}
