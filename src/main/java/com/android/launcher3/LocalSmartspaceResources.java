/*
 * A single static CompositionLocal key, created once and shared by every reader.
 */
package com.android.launcher3;

/** Key under which DrawOp provides the SmartspaceResources. */
public final class LocalSmartspaceResources {
  public static final CompositionLocal provider = new CompositionLocal();
}
