/*
 * List.of copies the array, rejects null elements and throws on any attempt to modify the list.
 */
package com.android.launcher3;

import java.util.List;

/** List helpers. */
public final class ListHelper {
  /** A read-only list of the items in array order. */
  public static List listOf(Object[] items) {
    return List.of(items);
  }
}
