/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32L {
    public final InjectorContext injector;

    public _32L(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32L A00(InjectorContext injector) {
        return new _32L(injector);
    }
}
