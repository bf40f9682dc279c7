/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _301 {
    public final InjectorContext injector;

    public _301(InjectorContext injector) {
        this.injector = injector;
    }

    public static _301 A00(InjectorContext injector) {
        return new _301(injector);
    }
}
