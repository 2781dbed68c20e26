/*
 * Tracks one service binding as its ServiceConnection callbacks arrive.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** One service binding: binding.first is the component; service is its binder while connected. */
public class ConnectionRecord implements ServiceConnection {
  public final ComponentPair binding;
  public IBinder service;
  public boolean nullBinding;

  public ConnectionRecord(ComponentName component) {
    binding = new ComponentPair(component, null);
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // Kept until onServiceDisconnected clears it; a null service means the binding is not
    // connected.
    this.service = service;
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    service = null;
  }

  @Override
  public void onNullBinding(ComponentName name) {
    // The service returned no binder, so service stays null; this flag tells that case apart from
    // a binding that is still pending.
    nullBinding = true;
  }
}
