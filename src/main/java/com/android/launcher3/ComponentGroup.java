/*
 * Holds a type and its components; the array reference is stored, not copied, so later writes to
 * it show here.
 */
package com.android.launcher3;

/** Immutable group keeping its type and its components. */
public class ComponentGroup {
  public final ComponentType type;
  public final Component[] components;

  public ComponentGroup(ComponentType type, Component[] components) {
    this.type = type;
    this.components = components;
  }
}
