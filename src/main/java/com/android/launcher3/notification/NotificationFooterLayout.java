/*
 * Lays out a row of notification icons followed by a more button, with the item lists kept as
 * plain public fields.
 */
package com.android.launcher3.notification;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.launcher3.NotificationItem;

import java.util.ArrayList;
import java.util.List;

/** Popup footer: icons of up to five notifications, and a more button when others overflow. */
public class NotificationFooterLayout extends LinearLayout {
  public final List<NotificationItem> visibleItems = new ArrayList<>();
  public final List<NotificationItem> overflowItems = new ArrayList<>();
  public final LinearLayout container;
  public final View moreButton;

  public NotificationFooterLayout(Context context) {
    super(context);
    container = new LinearLayout(context);
    moreButton = new View(context);
    // The more button starts hidden and is added after the icon row, so it sits at the end.
    moreButton.setVisibility(GONE);
    addView(container);
    addView(moreButton);
  }

  public void addIcon(NotificationItem item) {
    ImageView icon = new ImageView(getContext());
    icon.setImageDrawable(item.icon);
    // Adds only a view; neither item list nor the more button is touched.
    container.addView(icon);
  }
}
