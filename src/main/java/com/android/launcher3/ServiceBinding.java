/*
 * Groups an owner, a service intent, an executor and a ServiceConnection in final fields that are
 * set once by the constructor. It has no behavior of its own.
 */
package com.android.launcher3;

import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBinding {

    public final BindingOwner owner;
    public final Intent intent;
    public final Executor executor;
    public final ServiceConnection connection;

    public ServiceBinding(BindingOwner owner, Intent intent, Executor executor,
            ServiceConnection connection) {
        super();
        this.owner = owner;
        this.intent = intent;
        this.executor = executor;
        this.connection = connection;
    }
}
