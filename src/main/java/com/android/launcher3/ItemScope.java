package com.android.launcher3;

/** The list or pager item scope handed to an item lambda. */
public interface ItemScope {
}
