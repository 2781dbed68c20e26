package com.android.launcher3;

/** The route entry passed to a screen lambda. */
public class ComposeItem {
}
