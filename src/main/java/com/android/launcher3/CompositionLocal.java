/*
 * The default factory given to NodeResolver returns null; createValue wraps a provided value in a
 * ResolveRequest with its flags fixed.
 */
package com.android.launcher3;

/** A key under which DrawOp provides a plain value, such as LocalContext, to the content it runs. */
public final class CompositionLocal extends NodeResolver {
  public CompositionLocal() {
    super(() -> null);
  }

  /** The value, given explicitly and not as a state. */
  @Override
  public ResolveRequest createValue(Object value) {
    return new ResolveRequest(value, false, true, null);
  }
}
