/*
 * Single-method transform from one response value to another.
 */
package com.android.launcher3;

/** Converts a response value into another form. */
public interface ResponseConverter {
  Object convert(Object value);
}
