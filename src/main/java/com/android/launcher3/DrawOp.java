/*
 * Tracks composition state as a tree of groups, each holding remembered slots in read order.
 * Callers open a group with startReplaceableGroup and read or store slots with rememberedValue,
 * changed and updateRememberedValue. They close the group with endReplaceableGroup or
 * skipToGroupEnd. Calls must be balanced and come in the same order each pass for stored values to
 * line up. It also keeps the provided locals and a Paint that the blend and stroke setters change.
 */
package com.android.launcher3;

import android.graphics.Paint;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The composer memory content lambdas run through. Slots and groups are read in call order and
 * kept across passes: a group is found again by its key at its place, slots and groups left
 * unread when a group closes are dropped. A pass ends when its outermost group closes. Also the
 * paint target that StringHelper sets up.
 */
public class DrawOp {
  /** One group: its slots and child groups, with read positions for the current pass. */
  private static final class Group {
    final int key;
    final List<Object> slots = new ArrayList<>();
    final List<Group> children = new ArrayList<>();
    int slot;
    int child;
    boolean reused;

    Group(int key) {
      this.key = key;
    }
  }

  /**
   * The root is never pushed, so current() falls back to it whenever no group is open.
   */
  private final Group root = new Group(0);
  private final ArrayDeque<Group> open = new ArrayDeque<>();
  /** The node each provided key resolved, as composition locals keep them. */
  private final Map<NodeResolver, ValueNode> locals = new HashMap<>();
  /** What the last pass showed (dialogs, loaded content), in call order. */
  public final List<Object> shown = new ArrayList<>();
  public final Paint paint = new Paint();
  private final PaintState paintState = new PaintState(paint);

  /** Provides value for key to consume: keeps the node key resolves from it and the key's last node. */
  public DrawOp provide(NodeResolver key, Object value) {
    locals.put(key, key.resolve(key.evaluate(value), locals.get(key)));
    return this;
  }

  /** The value of the node provided for key, or null when none is. */
  public Object consume(NodeResolver key) {
    ValueNode node = locals.get(key);
    // The stored node is read as a ValueWrapper; any other ValueNode type fails with
    // ClassCastException.
    return node == null ? null : ((ValueWrapper) node).value;
  }

  private Group current() {
    return open.isEmpty() ? root : open.peek();
  }

  public void startReplaceableGroup(int key) {
    if (open.isEmpty()) {
      // Opening an outermost group starts a pass, so the previous pass's output is cleared first.
      shown.clear();
    }
    Group parent = current();
    int i = parent.child;
    // Searches forward from the read position only; an earlier child with the same key is not
    // matched.
    while (i < parent.children.size() && parent.children.get(i).key != key) {
      i++;
    }
    Group group;
    if (i < parent.children.size()) {
      // Groups between the read position and the one found were not called this pass.
      parent.children.subList(parent.child, i).clear();
      // After the clear, the matched group sits at the read position. Example: with child keys [1,
      // 2, 3] and read position 0, key 3 drops groups 1 and 2 and reuses group 3 at index 0.
      group = parent.children.get(parent.child);
      group.reused = true;
      // Resetting the read positions makes the reused group read from its first slot and first
      // child again.
      group.slot = 0;
      group.child = 0;
    } else {
      group = new Group(key);
      // When no group matches, a new group that is not reused is inserted at the read position,
      // ahead of any unread siblings.
      parent.children.add(parent.child, group);
    }
    parent.child++;
    open.push(group);
  }

  public void startMovableGroup(int key) {
    startReplaceableGroup(key);
  }

  /** Closes the innermost open group. */
  public void endReplaceableGroup(boolean b) {
    end(open.pop());
    // Closing the last open group also truncates and resets the root, which ends the pass.
    if (open.isEmpty()) {
      end(root);
    }
  }

  /** Closes the innermost open group (the settings content calls it with false at each group end). */
  public void setSkipping(boolean b) {
    endReplaceableGroup(b);
  }

  private void end(Group group) {
    // Drops the slots and children not read this pass, so a group that made fewer calls forgets
    // its old tail.
    group.slots.subList(group.slot, group.slots.size()).clear();
    group.children.subList(group.child, group.children.size()).clear();
    if (group == root) {
      root.slot = 0;
      root.child = 0;
      // Marking the root as reused makes getSkipping true at the top level from the second pass
      // on.
      root.reused = true;
    }
  }

  /** True when the current group was composed in an earlier pass, so its output may be reused. */
  public boolean getSkipping() {
    return current().reused;
  }

  /** Skips the rest of the current group, keeping what it holds; at the top it ends the pass. */
  public void skipToGroupEnd() {
    Group group = current();
    // Moving the read positions to the end lets end() keep every stored slot and child.
    group.slot = group.slots.size();
    group.child = group.children.size();
    if (open.isEmpty()) {
      end(root);
    }
  }

  /** The value in the next slot, or LauncherHelper.EMPTY when none is stored yet. */
  public Object rememberedValue() {
    Group group = current();
    if (group.slot == group.slots.size()) {
      // A fresh slot holds EMPTY, so changed reports true on the first pass for any value.
      group.slots.add(LauncherHelper.EMPTY);
    }
    return group.slots.get(group.slot++);
  }

  /** Stores value in the slot just read. */
  public void updateRememberedValue(Object value) {
    Group group = current();
    // Must follow a rememberedValue call in the same group, because it writes at the position that
    // call advanced past.
    group.slots.set(group.slot - 1, value);
  }

  /** True when value differs (equals) from the one stored here in the last pass; stores it. */
  public boolean changed(Object value) {
    Object old = rememberedValue();
    // Example: if the last pass stored 5, changed(5) returns false, while changed(6) returns true
    // and stores 6.
    if (old != LauncherHelper.EMPTY && Objects.equals(old, value)) {
      return false;
    }
    updateRememberedValue(value);
    return true;
  }

  /** As changed, compared by identity. */
  public boolean changedInstance(Object value) {
    Object old = rememberedValue();
    if (old == value) {
      return false;
    }
    updateRememberedValue(value);
    return true;
  }

  public boolean changedFlag(boolean value) {
    return changed(value);
  }

  public boolean changedInt(int value) {
    return changed(value);
  }

  /** Mode is a blend mode's ordinal. */
  public void setBlendMode(int mode) {
    paintState.setStyle(mode);
  }

  /** Draws outlines with the stroke's width and the cap of the given ordinal. */
  public void applyStroke(int cap, Stroke stroke) {
    // The shared paint stays in stroke mode for later draws, because nothing here sets it back.
    paint.setStyle(Paint.Style.STROKE);
    paintState.setStrokeCap(cap);
    paintState.setStrokeWidth(stroke.width);
  }
}
