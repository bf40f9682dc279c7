/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CFe {
    public final InjectorContext injector;

    public CFe(InjectorContext injector) {
        this.injector = injector;
    }

    public static CFe A01(InjectorContext injector) {
        return new CFe(injector);
    }
}
