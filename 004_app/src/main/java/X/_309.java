/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _309 {
    public final InjectorContext injector;

    public _309(InjectorContext injector) {
        this.injector = injector;
    }

    public static _309 A00(InjectorContext injector) {
        return new _309(injector);
    }
}
