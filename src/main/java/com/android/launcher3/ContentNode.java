/*
 * Immutable result of ContentBuilder.build; body and content are null if they were never set on
 * the builder.
 */
package com.android.launcher3;

import android.content.Context;

/** A built content request: what to load (body) and who receives the result (content). */
public final class ContentNode {
  public final Context context;
  public final ItemBody body;
  public final Callback content;

  public ContentNode(Context context, ItemBody body, Callback content) {
    this.context = context;
    this.body = body;
    this.content = content;
  }
}
