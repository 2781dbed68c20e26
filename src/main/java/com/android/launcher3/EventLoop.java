/*
 * Base for a single-threaded event loop with a lazily created task queue and a reference count
 * packed into one long. Callers enqueue tasks and drain them one at a time with processNextEvent,
 * and subclasses supply shutdown, the next wake-up time and the owning thread. Dropping the count
 * to zero or below triggers shutdown once any non-daemon reference has been taken.
 */
package com.android.launcher3;

public abstract class EventLoop extends TaskDispatcher {
    public static final int COUNT_START = 0;
    public TaskDeque taskQueue;
    public long refCount;
    public boolean shutdownPending;

    public final void enqueue(QueuedTask task) {
        TaskDeque tmpQueue = taskQueue;
        if (tmpQueue == null) {
            tmpQueue = new TaskDeque();
            taskQueue = tmpQueue;
        }

        tmpQueue.addLast(task);
    }

    public final void incrementRefCount(boolean isDaemon) {
        // Daemon references are counted in the upper 32 bits, all others in the lower 32 bits
        long markerValue = isDaemon ? 0x100000000L : 1L;
        long localRef = refCount;
        localRef += markerValue;
        refCount = localRef;

        if (!isDaemon) {
            shutdownPending = true;
        }
    }

    public final void decrementRefCount(boolean isDaemon) {
        long markerValue = isDaemon ? 0x100000000L : 1L;
        long localCount = refCount;
        localCount -= markerValue;
        refCount = localCount;

        if (localCount > 0) {
            // Still referenced
            return;
        }

        if (shutdownPending) {
            shutdown();
        }
    }

    /**
     * True only while a daemon reference is held, since each one adds 2^32. One daemon plus two
     * others gives 0x100000002, which is active, while two others alone give 2, which is not.
     */
    public final boolean isActive() {
        return refCount >= 0x100000000L;
    }

    public final boolean processNextEvent() {
        TaskDeque tmpQueue = taskQueue;

        if (tmpQueue == null) {
            return false;
        }

        // An empty queue yields null here instead of letting removeFirst throw.
        QueuedTask task = (QueuedTask) (tmpQueue.isEmpty() ? null : tmpQueue.removeFirst());

        if (task == null) {
            return false;
        }

        task.run();

        return true;
    }

    public abstract void shutdown();
    public abstract long nextTimeNanos();
    public abstract Thread getThread();

    /**
     * Delayed work goes to the shared FallbackExecutor unless a subclass overrides this.
     */
    public void scheduleDelayed(long timeNanos, DelayedTask continuation) {
        FallbackExecutor.INSTANCE.schedule(timeNanos, continuation);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism, String name) {
        DispatcherChecks.checkParallelism(parallelism);
        return name != null ? new NamedDispatcher(this, name) : this;
    }
}
