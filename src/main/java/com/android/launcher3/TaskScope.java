package com.android.launcher3;

/** The lifetime scope that launched work belongs to. */
public interface TaskScope {}
