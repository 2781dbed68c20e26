/*
 * Ends a remove drop; the launcher and drop target bar it is built with are kept in final fields.
 */
package com.android.launcher3;

/** The remove drop target: a dropped item leaves the collection it came from. */
public class ButtonDropTarget {
  public final Launcher launcher;
  public final DropTargetBar dropTargetBar;

  public ButtonDropTarget(Launcher launcher, DropTargetBar dropTargetBar) {
    this.launcher = launcher;
    this.dropTargetBar = dropTargetBar;
  }

  /**
   * Removal goes through drag.source, so the collection that started the drag decides how the item
   * leaves.
   */
  public void completeDrop(DragObject drag) {
    drag.source.remove(drag.item);
  }
}
