package com.android.launcher3;

public abstract class FlowDefaults {
   /**
    * Always zero.
    */
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // Reads the flow concurrency property; the result is not kept.
      ActivityChecks.readIntProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
   }
}
