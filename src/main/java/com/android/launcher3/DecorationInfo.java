/*
 * Mutable holder pairing a row's cell decoration with an enabled flag.
 */
package com.android.launcher3;

/** The background decoration of one drawer row. */
public class DecorationInfo {
  public CellDecoration decoration;
  public boolean enabled;
}
