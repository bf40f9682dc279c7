/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2yT {
    public final InjectorContext injector;

    public _2yT(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2yT A00(InjectorContext injector) {
        return new _2yT(injector);
    }
}
