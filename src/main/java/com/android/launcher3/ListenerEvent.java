package com.android.launcher3;

/** An event handed to each EventCallback of a ListenerHolder. */
public class ListenerEvent {}
