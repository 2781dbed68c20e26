package com.android.launcher3;

/** Holds the default type registry used for text printing. */
public final class Registries {
  public static final Descriptor DEFAULT = new Descriptor();
}
