/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31R {
    public final InjectorContext injector;

    public _31R(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31R A00(InjectorContext injector) {
        return new _31R(injector);
    }
}
