/*
 * Handles each (key, drawable) call by starting an IconLoadBlock in the given scope and not
 * waiting for it. The resolver, cache and fallback go to that block along with the call's
 * arguments.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public final class IconLoaderFunction implements BinaryFunction {
    public final IconStore cache;
    public final FallbackProvider fallback;
    public final TaskScope scope;
    public final UnaryFunction resolver;

    public IconLoaderFunction(TaskScope scope,
                              UnaryFunction resolver,
                              IconStore cache,
                              FallbackProvider fallback) {
        this.scope = scope;
        this.resolver = resolver;
        this.cache = cache;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object key, Object drawable) {
        // The arguments must be a String and a Drawable; other types fail at these casts, and
        // nulls are rejected by the checks below.
        String s = (String) key;
        Drawable d = (Drawable) drawable;
        Preconditions.checkNotNullParameter(s, "s");
        Preconditions.checkNotNullParameter(d, "d");
        // The dispatchers come from the shared DispatcherRegistry, not from the constructor.
        DispatcherProvider dispatchers = DispatcherRegistry.PROVIDER;
        IconLoadBlock block = new IconLoadBlock(resolver, d, cache, s, fallback, null);

        // The caller gets UnitValue straight away, without waiting for the block.
        CoroutineLauncher.launch(scope, dispatchers, null, block, 2);

        return UnitValue.INSTANCE;
    }
}
