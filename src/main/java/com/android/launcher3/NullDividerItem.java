package com.android.launcher3;

/** A divider row with no preference and no text. */
public final class NullDividerItem implements SmartspaceItem {
}
