package com.android.launcher3;

import android.graphics.drawable.Drawable;

import java.util.concurrent.ConcurrentHashMap;

/** The loaded icons, keyed by their key. */
public class IconStore extends ConcurrentHashMap<String, Drawable> {}
