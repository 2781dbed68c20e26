/*
 * Copy and pairing helpers; toArrayList builds a new list, so changes to it do not reach the
 * source collection.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Collection helpers. */
public final class CollectionUtils {
  public static ArrayList toArrayList(Collection collection) {
    return new ArrayList<>(collection);
  }

  /** Maps keys[i] to values[i], in order. */
  public static Map associate(List keys, List values) {
    return ArrayUtils.zip(keys.toArray(), values.toArray());
  }
}
