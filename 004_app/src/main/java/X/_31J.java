/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31J {
    public final InjectorContext injector;

    public _31J(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31J A00(InjectorContext injector) {
        return new _31J(injector);
    }
}
