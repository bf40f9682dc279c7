/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CAM {
    public final InjectorContext injector;

    public CAM(InjectorContext injector) {
        this.injector = injector;
    }

    public static CAM A00(InjectorContext injector) {
        return new CAM(injector);
    }
}
