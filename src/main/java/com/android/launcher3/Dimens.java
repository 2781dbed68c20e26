package com.android.launcher3;

/** Starting modifiers. */
public final class Dimens {
  /** Fills the available width. */
  public static final ModifierChain WIDTH = new ModifierChain(null, "fillMaxWidth", 1f);
}
