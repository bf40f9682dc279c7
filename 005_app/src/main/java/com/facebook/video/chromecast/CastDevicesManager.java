/*
 * Wraps the injector context given at construction and has no behavior of its own.
 */
package com.facebook.video.chromecast;

import app.livingroom.InjectorContext;

public final class CastDevicesManager {
    public final InjectorContext injector;

    public CastDevicesManager(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Each call builds a new manager around the injector.
     */
    public static CastDevicesManager A00(InjectorContext injector) {
        return new CastDevicesManager(injector);
    }
}
