/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32y {
    public final InjectorContext injector;

    public _32y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32y A00(InjectorContext injector) {
        return new _32y(injector);
    }
}
