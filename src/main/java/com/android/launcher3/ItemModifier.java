package com.android.launcher3;

/** Layout and appearance settings for an item's content slot. */
public class ItemModifier {
}
