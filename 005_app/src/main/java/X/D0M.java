/*
 * Wraps an InjectorContext; static A00 forwards to the constructor, so two calls never return the
 * same D0M.
 */
package X;

import app.livingroom.InjectorContext;

public final class D0M {
    public final InjectorContext injector;

    public D0M(InjectorContext injector) {
        this.injector = injector;
    }

    public static D0M A00(InjectorContext injector) {
        return new D0M(injector);
    }
}
