package com.android.launcher3;

/** A response's content type. */
public final class MediaTypeInfo {}
