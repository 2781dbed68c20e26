/*
 * Settings switch row holding a preference, a title, a summary, a precomputed usable flag and an
 * optional change callback.
 */
package com.android.launcher3;

/**
 * An on/off row bound to a Boolean preference; onChange, if set, gets the new value. Bit 16 of
 * defaults leaves enabled at true and bit 32 leaves disabled at false.
 */
public final class SwitchItem implements SmartspaceItem {
  public final PreferenceEntry pref;
  public final String title;
  public final String summary;
  /** Whether the row can be used: enabled and not disabled. */
  public final boolean enabled;
  public final Callback onChange;

  public SwitchItem(PreferenceEntry pref, String title, String summary, boolean enabled, boolean disabled,
      boolean unused, Callback onChange, int defaults) {
    this.pref = pref;
    this.title = title;
    this.summary = summary;
    // With defaults 16, enabled false and disabled true, this is (true||false) && (false||false) =
    // false. With defaults 48 it is always true.
    this.enabled = ((defaults & 16) != 0 || enabled) && ((defaults & 32) != 0 || !disabled);
    this.onChange = onChange;
  }
}
