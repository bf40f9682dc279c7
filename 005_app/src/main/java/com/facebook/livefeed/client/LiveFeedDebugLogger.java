/*
 * Keeps the injector given to its constructor in a final field, and does nothing more.
 */
package com.facebook.livefeed.client;

import app.livingroom.InjectorContext;

public final class LiveFeedDebugLogger {
    public final InjectorContext injector;

    public LiveFeedDebugLogger(InjectorContext injector) {
        this.injector = injector;
    }
}
