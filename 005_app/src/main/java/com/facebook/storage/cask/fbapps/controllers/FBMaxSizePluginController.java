/*
 * Only holds the injector context it was constructed with.
 */
package com.facebook.storage.cask.fbapps.controllers;

import app.livingroom.InjectorContext;

public final class FBMaxSizePluginController {
    public final InjectorContext injector;

    public FBMaxSizePluginController(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new controller on each call, so callers don't share one.
     */
    public static FBMaxSizePluginController A00(InjectorContext injector) {
        return new FBMaxSizePluginController(injector);
    }
}
