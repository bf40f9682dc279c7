/*
 * Holds the given injector context in a final field; static A01 creates a fresh instance on every
 * call with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class F02 {
    public final InjectorContext injector;

    public F02(InjectorContext injector) {
        this.injector = injector;
    }

    public static F02 A01(InjectorContext injector) {
        return new F02(injector);
    }
}
