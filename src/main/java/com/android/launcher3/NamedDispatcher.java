/*
 * Runs every block on the wrapped dispatcher unchanged. The only difference from the wrapped
 * dispatcher is that toString returns the given name, for example in logs.
 */
package com.android.launcher3;

/** Passes its work to another dispatcher and is shown by its name. */
public class NamedDispatcher extends TaskDispatcher {
  public final TaskDispatcher dispatcher;
  public final String name;

  public NamedDispatcher(TaskDispatcher dispatcher, String name) {
    this.dispatcher = dispatcher;
    this.name = name;
  }

  @Override
  public void execute(Runnable block) {
    dispatcher.execute(block);
  }

  @Override
  public String toString() {
    return name;
  }
}
