/*
 * Stateless loader of content requests.
 */
package com.android.launcher3;

/** The shared loader of content requests. */
public class PointerInput {
  /** Loads the request's body and hands it to the request's receiver. */
  public Object load(ContentNode request) {
    // Passes the body's source to the request's content callback and returns that same source.
    request.content.invoke(request.body.source);
    return request.body.source;
  }
}
