/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CAz {
    public final InjectorContext injector;

    public CAz(InjectorContext injector) {
        this.injector = injector;
    }

    public static CAz A06(InjectorContext injector) {
        return new CAz(injector);
    }
}
