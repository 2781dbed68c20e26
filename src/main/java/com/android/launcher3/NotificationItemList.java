/*
 * ArrayList of notification items where insert always places the new item at index 0.
 */
package com.android.launcher3;

import java.util.ArrayList;

/** The popup's main notifications, newest first. */
public class NotificationItemList extends ArrayList<NotificationItem> {
  /** Shows the item at the top; animate is not used. */
  public void insert(NotificationItem item, boolean animate) {
    // Existing items shift right by one.
    add(0, item);
  }
}
