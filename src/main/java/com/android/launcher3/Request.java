package com.android.launcher3;

/** A stored request identified by a key, with the time it was made. */
public class Request {
  public String key;
  /**
   * Set to the current wall-clock milliseconds at construction.
   */
  public long time = System.currentTimeMillis();
}
