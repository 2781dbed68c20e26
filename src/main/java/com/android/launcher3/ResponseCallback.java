package com.android.launcher3;

/** Receives a request's outcome: completed with the body, or failed with the error. */
public class ResponseCallback extends CompletableTask {}
