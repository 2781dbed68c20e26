/*
 * Writes each result it is invoked with into a ScopeHolder.
 */
package com.android.launcher3;

/** Stores the loaded result it receives into holder. */
public final class StoreLoadedResult implements Callback {
  public final ScopeHolder holder;

  /**
   * id is not kept.
   */
  public StoreLoadedResult(int id, ScopeHolder holder) {
    this.holder = holder;
  }

  @Override
  public Object invoke(Object result) {
    holder.setValue(result);
    // Returns the shared unit value because there is nothing to report.
    return UnitValue.INSTANCE;
  }
}
