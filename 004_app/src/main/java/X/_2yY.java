/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2yY {
    public final InjectorContext injector;

    public _2yY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2yY A00(InjectorContext injector) {
        return new _2yY(injector);
    }
}
