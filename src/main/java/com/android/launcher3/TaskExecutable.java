/*
 * Runnable that can also execute with a frame, queue, callback, scheduler and executor.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public interface TaskExecutable extends Runnable {
    void execute(Frame frame, ActionQueue actionQueue, Callback callback, Scheduler scheduler, Executor executor);
}
