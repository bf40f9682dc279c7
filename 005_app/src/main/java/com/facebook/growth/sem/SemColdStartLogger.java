/*
 * Holds the injector context it was given, set once at construction.
 */
package com.facebook.growth.sem;

import app.livingroom.InjectorContext;

public final class SemColdStartLogger {
    public final InjectorContext injector;

    public SemColdStartLogger(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Makes a new instance on every call; none is cached.
     */
    public static SemColdStartLogger A00(InjectorContext injector) {
        return new SemColdStartLogger(injector);
    }
}
