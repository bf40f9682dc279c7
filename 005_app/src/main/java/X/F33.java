/*
 * Holds the injector context fixed at construction; static A00 does nothing but call the
 * constructor and return the result.
 */
package X;

import app.livingroom.InjectorContext;

public final class F33 {
    public final InjectorContext injector;

    public F33(InjectorContext injector) {
        this.injector = injector;
    }

    public static F33 A00(InjectorContext injector) {
        return new F33(injector);
    }
}
