/*
 * Pairs a support test with a MessageSchemaInfo lookup, both keyed by message class.
 */
package com.android.launcher3;

/** Supplies schema info for message classes. */
public interface MessageInfoSource {
  boolean isSupported(Class messageType);

  MessageSchemaInfo messageInfoFor(Class messageType);
}
