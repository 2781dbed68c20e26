/*
 * Marker interface adding no members beyond those inherited from BaseTask.
 */
package com.android.launcher3;

public interface ObservableTask extends BaseTask {
}
