/*
 * Shares one immutable empty set of strings; adding to it throws UnsupportedOperationException.
 */
package com.android.launcher3;

import java.util.Collections;
import java.util.Set;

/** One shared empty, read-only set. */
public final class EmptySetHolder {
  public static final Set<String> INSTANCE = Collections.emptySet();

  private EmptySetHolder() {}
}
