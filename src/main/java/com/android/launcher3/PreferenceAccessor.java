/*
 * Strategy for writing a value under a key through a SharedPreferences.Editor and reading it back
 * from SharedPreferences.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

public interface PreferenceAccessor {
    void putValue(String key, Object value,
                         SharedPreferences.Editor editor);

    Object getValue(SharedPreferences preferences,
                                 String key);
}
