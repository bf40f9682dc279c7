/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class C5F {
    public final InjectorContext injector;

    public C5F(InjectorContext injector) {
        this.injector = injector;
    }

    public static C5F A01(InjectorContext injector) {
        return new C5F(injector);
    }
}
