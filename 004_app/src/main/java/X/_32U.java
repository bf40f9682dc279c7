/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32U {
    public final InjectorContext injector;

    public _32U(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32U A01(InjectorContext injector) {
        return new _32U(injector);
    }
}
