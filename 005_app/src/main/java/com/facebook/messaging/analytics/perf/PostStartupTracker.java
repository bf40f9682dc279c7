/*
 * Keeps the injector context its constructor receives, and declares a static volatile field typed
 * as this class.
 */
package com.facebook.messaging.analytics.perf;

import app.livingroom.InjectorContext;

public final class PostStartupTracker {
    public static volatile PostStartupTracker A01;

    public final InjectorContext injector;

    public PostStartupTracker(InjectorContext injector) {
        this.injector = injector;
    }
}
