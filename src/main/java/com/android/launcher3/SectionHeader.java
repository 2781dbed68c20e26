/*
 * firstItem and offset are left unset by the constructor and filled in later; both may change.
 */
package com.android.launcher3;

/** A fast-scroller section: its name, first row and scroll offset (0..1). */
public class SectionHeader {
  public final String sectionName;
  public AdapterItem firstItem;
  public float offset;

  public SectionHeader(String sectionName) {
    this.sectionName = sectionName;
  }
}
