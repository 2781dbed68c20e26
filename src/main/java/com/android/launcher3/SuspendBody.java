/*
 * A single function class whose behavior is chosen by caseIndex; both branches act on the same
 * callback.
 */
package com.android.launcher3;

public final class SuspendBody extends FunctionBase implements UnaryFunction {
    public final CallbackTarget callback;
    public final int caseIndex;

    public SuspendBody(CallbackTarget callback, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Index 0 ignores its input and returns a CallbackEffect around callback. Any other index
        // expects a PackedValue, calls callback.trigger() and returns UnitValue.
        switch (this.caseIndex) {
            case 0:
                EffectScope input = (EffectScope) obj;
                return new CallbackEffect(5, this.callback);
            default:
                long packedValue = ((PackedValue) obj).packedValue;
                this.callback.trigger();
                return UnitValue.INSTANCE;
        }
    }
}
