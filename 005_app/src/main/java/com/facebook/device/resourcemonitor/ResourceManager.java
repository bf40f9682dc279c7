/*
 * Holds the injector context it is built with; A00 makes a new instance on each call and keeps
 * none.
 */
package com.facebook.device.resourcemonitor;

import app.livingroom.InjectorContext;

public final class ResourceManager {
    public final InjectorContext injector;

    public ResourceManager(InjectorContext injector) {
        this.injector = injector;
    }

    public static ResourceManager A00(InjectorContext injector) {
        return new ResourceManager(injector);
    }
}
