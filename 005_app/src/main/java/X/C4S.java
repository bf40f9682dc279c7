/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class C4S {
    public final InjectorContext injector;

    public C4S(InjectorContext injector) {
        this.injector = injector;
    }

    public static C4S A00(InjectorContext injector) {
        return new C4S(injector);
    }
}
