/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _30J {
    public final InjectorContext injector;

    public _30J(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30J A00(InjectorContext injector) {
        return new _30J(injector);
    }
}
