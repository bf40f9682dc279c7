/*
 * Stores the injector context passed in and has no other state or behavior.
 */
package com.facebook.stall.profilo;

import app.livingroom.InjectorContext;

public final class FpsLoggerListenerExperimentController {
    public final InjectorContext injector;

    public FpsLoggerListenerExperimentController(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Builds a fresh controller on every call, and no instance is kept.
     */
    public static FpsLoggerListenerExperimentController A00(InjectorContext injector) {
        return new FpsLoggerListenerExperimentController(injector);
    }
}
