package com.android.launcher3;

/** How a shape is drawn: filled (DrawDefaults.Default) or stroked (Stroke). */
public abstract class DrawStyle {}
