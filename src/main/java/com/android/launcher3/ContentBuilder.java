/*
 * Mutable builder: set body and content, then build copies their current values into a
 * ContentNode.
 */
package com.android.launcher3;

import android.content.Context;

/** Builder of a content request. */
public final class ContentBuilder {
  public final Context context;
  public ItemBody body;
  public Callback content;

  public ContentBuilder(Context context) {
    this.context = context;
  }

  public ContentNode build() {
    return new ContentNode(context, body, content);
  }
}
