/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class C8U {
    public final InjectorContext injector;

    public C8U(InjectorContext injector) {
        this.injector = injector;
    }

    public static C8U A00(InjectorContext injector) {
        return new C8U(injector);
    }
}
