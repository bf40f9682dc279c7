/*
 * Keeps the injector context given to its constructor. The static ContextScopedInjection field A01
 * is shared by all instances.
 */
package com.facebook.timeline.util;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class NetworkAssetPrefetchingJob {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public NetworkAssetPrefetchingJob(InjectorContext injector) {
        this.injector = injector;
    }
}
