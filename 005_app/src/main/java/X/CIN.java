/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CIN {
    public final InjectorContext injector;

    public CIN(InjectorContext injector) {
        this.injector = injector;
    }

    public static CIN A00(InjectorContext injector) {
        return new CIN(injector);
    }
}
