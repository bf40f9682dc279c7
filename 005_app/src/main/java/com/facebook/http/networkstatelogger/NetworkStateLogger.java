/*
 * Keeps the given injector context in a final field set at construction.
 */
package com.facebook.http.networkstatelogger;

import app.livingroom.InjectorContext;

public final class NetworkStateLogger {
    public final InjectorContext injector;

    public NetworkStateLogger(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Each call builds a fresh logger, never a shared one.
     */
    public static NetworkStateLogger A00(InjectorContext injector) {
        return new NetworkStateLogger(injector);
    }
}
