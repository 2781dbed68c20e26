package com.android.launcher3;

/** How two content requests are compared; the default compares with equals. */
public class DefaultKey {
}
