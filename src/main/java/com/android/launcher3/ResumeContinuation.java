/*
 * Holds the saved locals of a suspended ResumeHost.evaluate call so that call can resume;
 * invokeSuspend stores the incoming result and re-enters evaluate with this object.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.Map;

public final class ResumeContinuation extends ContinuationBase {

    public Iterator iterator;
    public int label;
    public Map entries;
    public Owner owner;
    public Cursor cursor;
    public Map cache;
    public Object savedState;
    public Object result;
    public final ResumeHost host;

    public ResumeContinuation(ResumeHost resumeHost, ContinuationBase owner) {
        super(owner);
        this.host = resumeHost;
    }

    @Override
    public final Object invokeSuspend(Object result_) {
        this.result = result_;
        // Sets the sign bit of label and keeps its low bits, before evaluate runs again.
        this.label |= Integer.MIN_VALUE;
        return host.evaluate(this);
    }
}
