/*
 * Builds a SectionAdapter around a fresh notification footer at construction and adds the
 * adapter's layout as the popup's only child.
 */
package com.android.launcher3.popup;

import android.content.Context;
import android.widget.FrameLayout;

import com.android.launcher3.SectionAdapter;
import com.android.launcher3.notification.NotificationFooterLayout;

/** Long-press popup of an icon; its adapter holds the notification section. */
public class PopupContainerWithArrow extends FrameLayout {
  public final SectionAdapter adapter;

  public PopupContainerWithArrow(Context context) {
    super(context);
    adapter = new SectionAdapter(new NotificationFooterLayout(context));
    addView(adapter.layout);
  }
}
