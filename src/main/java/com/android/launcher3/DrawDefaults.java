package com.android.launcher3;

/** The default draw style: fill. */
public final class DrawDefaults extends DrawStyle {
  public static final DrawDefaults Default = new DrawDefaults();

  private DrawDefaults() {}
}
