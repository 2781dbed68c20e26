/*
 * Array lookup and pairing helpers that tolerate nulls, built on Objects.equals and an
 * insertion-ordered map.
 */
package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** Small array helpers. */
public final class ArrayUtils {
  private ArrayUtils() {}

  /** Index of the first element equal to value, or -1. */
  public static int indexOf(Object[] array, Object value) {
    for (int i = 0; i < array.length; i++) {
      // Objects.equals allows null in both the array and value; a null value matches the first
      // null slot.
      if (Objects.equals(array[i], value)) return i;
    }
    return -1;
  }

  /** Pairs keys[i] with values[i], in order, up to the shorter length. */
  public static Map zip(Object[] keys, Object[] values) {
    Map<Object, Object> map = new LinkedHashMap<>();
    // A repeated key keeps its first position but takes the later value, because LinkedHashMap.put
    // keeps insertion order on a replace.
    for (int i = 0; i < Math.min(keys.length, values.length); i++) map.put(keys[i], values[i]);
    return map;
  }
}
