/*
 * Keeps the injector context it was built with, and A00 is a static factory that returns a new
 * instance, exactly as the constructor would.
 */
package com.facebook.xanalytics.provider;

import app.livingroom.InjectorContext;

public final class NativeXAnalyticsProvider {
    public final InjectorContext injector;

    public NativeXAnalyticsProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static NativeXAnalyticsProvider A00(InjectorContext injector) {
        return new NativeXAnalyticsProvider(injector);
    }
}
