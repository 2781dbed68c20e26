/*
 * Routes session queries to whichever NativeComponent is held in activeInstance, and answers false
 * or NO_SESSION while none is set. The backend receives open-session work as completion listeners.
 * The constructor registers a first listener bound to this manager. Each later deferOpenSession
 * call passes a new DeferredOpen through the same setter.
 */
package com.android.launcher3;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards native session queries to the currently set delegate and defers open-session
 * requests to the backend.
 */
public final class NativeSessionManager {
    public static final NativeSession NO_SESSION = new NativeSession(7);

    /**
     * Holds the current delegate or null. Each query reads it once into a local, so the null check
     * and the call act on the same object even if another thread swaps it.
     */
    public final AtomicReference activeInstance = new AtomicReference<>(null);

    public final NativeSessionBackend backend;

    public NativeSessionManager(NativeSessionBackend backend) {
        this.backend = backend;
        // Registers a listener tied to this manager before any deferred open is requested.
        backend.setCompletionListener(new RelatedAppsInfoManager(5, this));
    }

    public final boolean hasSession(String sessionId) {
        NativeComponent instance = (NativeComponent) activeInstance.get();
        return instance != null && instance.hasSession(sessionId);
    }

    public final boolean isActive() {
        NativeComponent instance = (NativeComponent) activeInstance.get();
        return instance != null && instance.isActive();
    }

    public final void deferOpenSession(final String publicContext,
                                       final long lastOnTime, final AppsContainer container) {
        String message = StringConcat.concat("Deferring native open session: ", publicContext);
        // The message is built on every call but written only when this tag is enabled at VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        DeferredOpen deferredOpen = new DeferredOpen(publicContext, lastOnTime, container);
        backend.setCompletionListener(deferredOpen);
    }

    public final NativeSession getSession(String sessionId) {
        NativeComponent instance = (NativeComponent) activeInstance.get();
        // With no delegate, callers get the shared NO_SESSION instance instead of null.
        return instance == null ? NO_SESSION : instance.getSession(sessionId);
    }
}
