/*
 * volatile makes each stored value visible to other threads that read it.
 */
package com.android.launcher3;

/** Observable holder of the latest value handed to it (an auth result or an event). */
public class Registry implements EventCallback {
  public volatile Object value;

  public void register(AuthResult result) {
    // An auth result goes through onEvent and replaces any earlier value.
    onEvent(result);
  }

  @Override
  public void onEvent(Object value) {
    this.value = value;
  }
}
