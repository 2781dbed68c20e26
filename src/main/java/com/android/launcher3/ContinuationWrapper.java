/*
 * Continuation that records the value it is resumed with and re-enters SuspendTarget.runSuspending
 * for its owner.
 */
package com.android.launcher3;

public final class ContinuationWrapper extends SuspendContinuation {
    public SuspendTarget savedOwner;
    public Object result;
    public final SuspendTarget owner;
    public int label;

    public ContinuationWrapper(SuspendTarget owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so label turns negative while its lower bits stay intact.
        this.label |= Integer.MIN_VALUE;

        return SuspendTarget.runSuspending(this.owner, this);
    }
}
