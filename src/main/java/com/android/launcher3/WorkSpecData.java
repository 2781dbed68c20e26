/*
 * Mutable flags of a request; a new instance is not expedited and has quota policy 0.
 */
package com.android.launcher3;

/** How a work request runs: expedited or not, and what to do once the expedited quota is used up. */
public class WorkSpecData {
  public boolean expedited;
  public int quotaPolicy;
}
