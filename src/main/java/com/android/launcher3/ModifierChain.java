/*
 * A persistent linked list. then wraps the current chain as the outer of a new link and leaves the
 * original untouched, so walking outer goes from the newest link to the oldest. values keeps the
 * passed array itself rather than a copy.
 */
package com.android.launcher3;

/** An immutable chain of layout and input decorations; each link names one with its values. */
public final class ModifierChain {
  public final ModifierChain outer;
  public final String name;
  public final Object[] values;

  public ModifierChain(ModifierChain outer, String name, Object... values) {
    this.outer = outer;
    this.name = name;
    this.values = values;
  }

  public ModifierChain then(String name, Object... values) {
    return new ModifierChain(this, name, values);
  }
}
