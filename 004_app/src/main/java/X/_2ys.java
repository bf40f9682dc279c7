/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ys {
    public final InjectorContext injector;

    public _2ys(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ys A00(InjectorContext injector) {
        return new _2ys(injector);
    }
}
