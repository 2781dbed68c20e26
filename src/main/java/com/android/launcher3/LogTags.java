/*
 * Holds DATA_TAG, the log tag made from "Data" by LogTagFactory.tagWithPrefix, computed once at
 * class initialization.
 */
package com.android.launcher3;

public abstract class LogTags {
    public static final String DATA_TAG;

    static {
        String tagWithPrefix = LogTagFactory.tagWithPrefix("Data");
        // A null result fails class initialization here instead of being stored in the final
        // field.
        Preconditions.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"Data\")");
        DATA_TAG = tagWithPrefix;
    }
}
