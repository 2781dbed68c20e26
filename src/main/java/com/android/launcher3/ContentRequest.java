/*
 * Immutable bundle; ContentCompose.compose hands request to loader.load to get the content.
 */
package com.android.launcher3;

/** A content request with its comparison key and the loader that carries it out. */
public final class ContentRequest {
  public final ContentNode request;
  public final DefaultKey key;
  public final PointerInput loader;

  public ContentRequest(ContentNode request, DefaultKey key, PointerInput loader) {
    this.request = request;
    this.key = key;
    this.loader = loader;
  }
}
