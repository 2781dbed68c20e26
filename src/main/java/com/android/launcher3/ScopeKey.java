/*
 * Single-method callback; implementations decide what selecting a named item does.
 */
package com.android.launcher3;

/** Receives the name of the item that was tapped. */
public interface ScopeKey {
  void select(String name);
}
