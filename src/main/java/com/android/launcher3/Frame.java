/*
 * A process-wide singleton: getInstance and of both return the same object, and of ignores its
 * context. The sink and profile are created once with the frame and never replaced.
 * launcherActivity is a plain mutable field, so readers such as ImmersiveModeCollector must check
 * it for null.
 */
package com.android.launcher3;

import android.content.Context;

/** The launcher's one frame: the current launcher activity, the item sink and the grid profile. */
public final class Frame {
  private static final Frame INSTANCE = new Frame();
  public final AppDataSink sink = new AppDataSink();
  public final InvariantDeviceProfile profile = new InvariantDeviceProfile();
  /** The launcher activity on screen, null while there is none. */
  public BaseLauncherActivity launcherActivity;

  public static Frame getInstance() {
    return INSTANCE;
  }

  public static Frame of(Context context) {
    return INSTANCE;
  }

  public InvariantDeviceProfile getInvariantDeviceProfile() {
    return profile;
  }
}
