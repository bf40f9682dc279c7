/*
 * Keeps the injector context it receives; static A00 does nothing beyond calling the constructor
 * and returning the result.
 */
package X;

import app.livingroom.InjectorContext;

public final class F1n {
    public final InjectorContext injector;

    public F1n(InjectorContext injector) {
        this.injector = injector;
    }

    public static F1n A00(InjectorContext injector) {
        return new F1n(injector);
    }
}
