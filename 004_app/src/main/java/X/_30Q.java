/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _30Q {
    public final InjectorContext injector;

    public _30Q(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30Q A00(InjectorContext injector) {
        return new _30Q(injector);
    }
}
