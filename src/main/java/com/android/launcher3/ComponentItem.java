/*
 * Value key of AppsModel's map: equals and hashCode both use component and user, so the same app
 * in two profiles gives two distinct keys.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** Key of one app: its component and user. */
public class ComponentItem {
  public final ComponentName component;
  public final UserHandle user;

  public ComponentItem(ComponentName component, UserHandle user) {
    this.component = component;
    this.user = user;
  }

  @Override
  public boolean equals(Object o) {
    // Objects.equals allows a null user on either side, while component is dereferenced directly.
    return o instanceof ComponentItem && component.equals(((ComponentItem) o).component)
        && Objects.equals(user, ((ComponentItem) o).user);
  }

  @Override
  public int hashCode() {
    return Objects.hash(component, user);
  }
}
