/*
 * Returns the same collection object with no copy or wrapper, so writes through it change the
 * original.
 */
package com.android.launcher3;

import java.util.Collection;

/** Views a collection as mutable. */
public final class CollectionViews {
  private CollectionViews() {}

  public static Collection asMutable(Collection collection) {
    return collection;
  }
}
