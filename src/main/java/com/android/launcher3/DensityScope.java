package com.android.launcher3;

/** Pixel density for dp conversions. */
public interface DensityScope {}
