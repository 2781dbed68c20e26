package com.android.launcher3;

/** Describes a message class's fields. */
public interface MessageSchemaInfo {}
