/*
 * Immutable holder of one CellSpan; instances come only from create, since the constructor is
 * private.
 */
package com.android.launcher3;

/** The action for one span of cells, carried by a Message. */
public class ActionFactory {
  public final CellSpan span;

  private ActionFactory(CellSpan span) {
    this.span = span;
  }

  public static ActionFactory create(CellSpan span) {
    return new ActionFactory(span);
  }
}
