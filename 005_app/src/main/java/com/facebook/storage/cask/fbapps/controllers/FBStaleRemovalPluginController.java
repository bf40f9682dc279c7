/*
 * Keeps the injector context from its constructor and has no other logic.
 */
package com.facebook.storage.cask.fbapps.controllers;

import app.livingroom.InjectorContext;

public final class FBStaleRemovalPluginController {
    public final InjectorContext injector;

    public FBStaleRemovalPluginController(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Each call makes a separate instance rather than reusing one.
     */
    public static FBStaleRemovalPluginController A00(InjectorContext injector) {
        return new FBStaleRemovalPluginController(injector);
    }
}
