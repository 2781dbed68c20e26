/*
 * Copies into a LinkedHashMap first, so the source's iteration order is kept and later changes to
 * the source do not show through.
 */
package com.android.launcher3;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers. */
public final class MapUtils {
  /** An unmodifiable copy that keeps the iteration order. */
  public static Map immutableCopy(Map map) {
    return Collections.unmodifiableMap(new LinkedHashMap<>(map));
  }
}
