/*
 * A folder's items, kept in a mutable list in insertion order.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

/** One folder and the items in it. */
public class FolderInfo {
  public final List<Object> contents = new ArrayList<>();
}
