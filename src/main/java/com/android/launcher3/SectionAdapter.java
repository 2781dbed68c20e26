/*
 * Pairs a notification item list, created empty here, with the footer layout supplied by the
 * caller for one popup section.
 */
package com.android.launcher3;

import com.android.launcher3.notification.NotificationFooterLayout;

/** Notification section of a popup: the main notification and the footer. */
public class SectionAdapter {
  public final NotificationItemList items = new NotificationItemList();
  public final NotificationFooterLayout layout;

  public SectionAdapter(NotificationFooterLayout layout) {
    this.layout = layout;
  }
}
