/*
 * Total order for sorting AppInfo: titles go through a collator for the first configured locale,
 * and ties fall back to component, then to the user's hash.
 */
package com.android.launcher3;

import android.content.Context;

import java.text.Collator;
import java.util.Comparator;

/** Orders apps by title in the user's locale, then by component and user. */
public class AppNameComparator implements Comparator<AppInfo> {
  public final Collator collator;

  public AppNameComparator(Context context) {
    collator = Collator.getInstance(context.getResources().getConfiguration().getLocales().get(0));
  }

  @Override
  public int compare(AppInfo a, AppInfo b) {
    int result = collator.compare(a.title.toString(), b.title.toString());
    // Two apps with the same label, such as two named Mail, are ordered by component, so their
    // order does not depend on the input order.
    if (result == 0) result = a.componentName.compareTo(b.componentName);
    return result != 0 ? result : Integer.compare(a.user.hashCode(), b.user.hashCode());
  }
}
