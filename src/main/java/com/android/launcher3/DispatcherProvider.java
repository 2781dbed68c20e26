/*
 * A named Dispatcher whose thread starts as soon as it is constructed.
 */
package com.android.launcher3;

/** A background dispatcher that blocks are launched on. */
public class DispatcherProvider extends Dispatcher {
  public DispatcherProvider(String name) {
    super(name);
  }
}
