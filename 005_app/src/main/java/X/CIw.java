/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CIw {
    public final InjectorContext injector;

    public CIw(InjectorContext injector) {
        this.injector = injector;
    }

    public static CIw A00(InjectorContext injector) {
        return new CIw(injector);
    }
}
