/*
 * Holds only the injector context it is given. A00 builds a new instance on every call, so no two
 * callers share one.
 */
package com.facebook.audience.snacks.addtostorycta.poganimation.controller;

import app.livingroom.InjectorContext;

public final class AddToStoryPogAnimationAppForegroundDetector {
    public final InjectorContext injector;

    public AddToStoryPogAnimationAppForegroundDetector(InjectorContext injector) {
        this.injector = injector;
    }

    public static AddToStoryPogAnimationAppForegroundDetector A00(InjectorContext injector) {
        return new AddToStoryPogAnimationAppForegroundDetector(injector);
    }
}
