/*
 * Stores the injector context fixed at construction; static A01 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class F2X {
    public final InjectorContext injector;

    public F2X(InjectorContext injector) {
        this.injector = injector;
    }

    public static F2X A01(InjectorContext injector) {
        return new F2X(injector);
    }
}
