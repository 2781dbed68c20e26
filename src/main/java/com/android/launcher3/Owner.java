/*
 * Plain holder with one public, mutable delegate field, null until it is assigned.
 */
package com.android.launcher3;

/** Holds the service that DelegateTask works on. */
public class Owner {
  public Delegate delegate;
}
