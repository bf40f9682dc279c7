/*
 * Holds the injector context passed to it; static A00 calls the constructor directly and caches
 * nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class F3y {
    public final InjectorContext injector;

    public F3y(InjectorContext injector) {
        this.injector = injector;
    }

    public static F3y A00(InjectorContext injector) {
        return new F3y(injector);
    }
}
