/*
 * Pairs a TaskContext with a Throwable. Every context operation (minusKey, fold, plus, get) is
 * passed unchanged to the wrapped context, so the pair acts like that context. The Throwable is
 * reachable only through the exception field.
 */
package com.android.launcher3;

public final class FailedContext implements TaskContext {
    public final TaskContext context;
    /**
     * No context method reads this field; callers must read it directly.
     */
    public final Throwable exception;

    @Override
    public final TaskContext minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        return this.context.plus(context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }

    public FailedContext(TaskContext context, Throwable exception) {
        this.context = context;
        this.exception = exception;
    }
}
