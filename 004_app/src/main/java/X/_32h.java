/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32h {
    public final InjectorContext injector;

    public _32h(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32h A00(InjectorContext injector) {
        return new _32h(injector);
    }
}
