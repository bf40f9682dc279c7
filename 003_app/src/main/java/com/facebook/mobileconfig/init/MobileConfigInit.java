package com.facebook.mobileconfig.init;

import app.livingroom.InjectorContext;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;

/**
 * Keeps the session's MobileConfig manager once it is built, for the readers that come after.
 */
public class MobileConfigInit {
    public InjectorContext injector;

    public static volatile MobileConfigInit instance;

    private volatile MobileConfigManagerHolderImpl manager;

    public void setManager(MobileConfigManagerHolderImpl manager) {
        this.manager = manager;
    }

    /** The manager set last, or null before one is built. */
    public MobileConfigManagerHolderImpl getManager() {
        return this.manager;
    }

    public MobileConfigInit() {
    }

    public MobileConfigInit(InjectorContext injector) {
        this.injector = injector;
    }
}
