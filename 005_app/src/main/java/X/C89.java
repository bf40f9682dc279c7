/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class C89 {
    public final InjectorContext injector;

    public C89(InjectorContext injector) {
        this.injector = injector;
    }

    public static C89 A00(InjectorContext injector) {
        return new C89(injector);
    }
}
